/*
 * Looks up the views of a SelfInfoActivity layout inside a given root view and stores them in the
 * activity's fields, then clears those fields again on unbind. The constructor does every lookup
 * at once on the UI thread. unbind may run only once after that, because it nulls the stored
 * target and a second call then throws. No listeners are attached here, so unbinding only drops
 * view references.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public class SelfInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks a binding that has already been cleared.
   */
  private SelfInfoActivity target;

  @UiThread
  public SelfInfoActivity_ViewBinding(SelfInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted field name goes into that error, so a layout that lacks a view fails
    // here, naming the field.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", TitleBarView.class);
    target.mUserPic = Utils.findRequiredViewAsType(source, R.id.user_pic, "field 'mUserPic'", ImageView.class);
    target.mUserId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'mUserId'", TextView.class);
    target.mTvSelfinfoIdCopy = Utils.findRequiredViewAsType(source, R.id.tv_selfinfo_id_copy, "field 'mTvSelfinfoIdCopy'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'mUserSex'", TextView.class);
    target.mUserBirthday = Utils.findRequiredViewAsType(source, R.id.user_birthday, "field 'mUserBirthday'", TextView.class);
    target.mUserLevel = Utils.findRequiredViewAsType(source, R.id.userLevel, "field 'mUserLevel'", TextView.class);
    target.mRlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'mRlPhoto'", RelativeLayout.class);
    target.mRlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'mRlName'", RelativeLayout.class);
    target.mRlSex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'mRlSex'", RelativeLayout.class);
    target.mRlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'mRlTime'", RelativeLayout.class);
    target.mBindWx = Utils.findRequiredViewAsType(source, R.id.bind_wx, "field 'mBindWx'", TextView.class);
    target.mBindLayout = Utils.findRequiredViewAsType(source, R.id.bind_layout, "field 'mBindLayout'", RelativeLayout.class);
    target.mIncomeSet = Utils.findRequiredViewAsType(source, R.id.income_set, "field 'mIncomeSet'", TextView.class);
    target.mBindWxNum = Utils.findRequiredViewAsType(source, R.id.bind_wx_num, "field 'mBindWxNum'", TextView.class);
    target.mBindWxNumLayout = Utils.findRequiredViewAsType(source, R.id.bind_wx_num_layout, "field 'mBindWxNumLayout'", RelativeLayout.class);
    target.mTeamWxNumLayout = Utils.findRequiredViewAsType(source, R.id.team_wx_num_layout, "field 'mTeamWxNumLayout'", RelativeLayout.class);
    target.mTeamWxNum = Utils.findRequiredViewAsType(source, R.id.team_wx_num, "field 'mTeamWxNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfInfoActivity target = this.target;
    // A repeated call finds target already null and throws rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields is what lets the check above catch a second call.
    this.target = null;

    // Every field assigned in the constructor is nulled in this list, so a view added there needs
    // a matching line here.
    target.mTitleBarView = null;
    target.mUserPic = null;
    target.mUserId = null;
    target.mTvSelfinfoIdCopy = null;
    target.mUserPhone = null;
    target.mUserName = null;
    target.mUserSex = null;
    target.mUserBirthday = null;
    target.mUserLevel = null;
    target.mRlPhoto = null;
    target.mRlName = null;
    target.mRlSex = null;
    target.mRlTime = null;
    target.mBindWx = null;
    target.mBindLayout = null;
    target.mIncomeSet = null;
    target.mBindWxNum = null;
    target.mBindWxNumLayout = null;
    target.mTeamWxNumLayout = null;
    target.mTeamWxNum = null;
  }
}
