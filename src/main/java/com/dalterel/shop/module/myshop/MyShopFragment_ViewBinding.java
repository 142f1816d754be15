/*
 * Binds the views of the shop profile screen to fields of a MyShopFragment and later clears them.
 * The constructor looks up each view by id inside the given root view and casts it to the field's
 * type; unbind then nulls the same fields and drops the fragment reference. The constructor must
 * come first, and unbind may run only once.
 */
package com.dalterel.shop.module.myshop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.mvphelper.widght.MyViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.beauty.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MyShopFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; unbind sets it to null, which marks this binding as
     * cleared.
     */
    private MyShopFragment target;

    @UiThread
    public MyShopFragment_ViewBinding(MyShopFragment target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the quoted field when the id is
        // absent from source or the view there has a different type.
        target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mHeadImg'", ImageView.class);
        target.mLevel = Utils.findRequiredViewAsType(source, R.id.item_home_me_order_level, "field 'mLevel'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
        // The progress bar is the one optional lookup: if its id is missing the field is left
        // null, so code using mProgressBar must check for null.
        target.mProgressBar = Utils.findOptionalViewAsType(source, R.id.level_up_rate, "field 'mProgressBar'", ProgressBar.class);
        target.groupLevel = Utils.findRequiredViewAsType(source, R.id.group_level, "field 'groupLevel'", TextView.class);
        target.pullData = Utils.findRequiredViewAsType(source, R.id.tv_pull_data, "field 'pullData'", TextView.class);
        target.moneyData = Utils.findRequiredViewAsType(source, R.id.item_money_data, "field 'moneyData'", TextView.class);
        target.mitaoData = Utils.findRequiredViewAsType(source, R.id.tv_mitao_data, "field 'mitaoData'", TextView.class);
        target.ruleDetail = Utils.findRequiredViewAsType(source, R.id.user_level_rule, "field 'ruleDetail'", ImageView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        // The pager must be the MyViewPager type; a plain ViewPager at this id would fail the type
        // check.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_faxian, "field 'mViewPager'", MyViewPager.class);
        // Looked up by a literal numeric id instead of an R field; it succeeds only if source
        // holds a MagicIndicator with exactly that id.
        target.mIndicator = Utils.findRequiredViewAsType(source, 2131296922, "field 'mIndicator'", MagicIndicator.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", ImageView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.topView = Utils.findRequiredViewAsType(source, R.id.rl_top_view, "field 'topView'", RelativeLayout.class);
        target.layoutData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'layoutData'", LinearLayout.class);
        target.currentLevelName = Utils.findRequiredViewAsType(source, R.id.current_level_name, "field 'currentLevelName'", TextView.class);
        target.nextLevelName = Utils.findRequiredViewAsType(source, R.id.next_level_name, "field 'nextLevelName'", TextView.class);
        target.signIn = Utils.findRequiredViewAsType(source, R.id.sign_in, "field 'signIn'", TextView.class);
        target.userLayout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'userLayout'", FrameLayout.class);
        target.userInfoLayout = Utils.findRequiredViewAsType(source, R.id.user_info_layout, "field 'userInfoLayout'", RelativeLayout.class);
        target.noLoginLayout = Utils.findRequiredViewAsType(source, R.id.not_login_layout, "field 'noLoginLayout'", LinearLayout.class);
        target.goLogin = Utils.findRequiredViewAsType(source, R.id.go_login, "field 'goLogin'", TextView.class);
        target.taskExcitation = Utils.findRequiredViewAsType(source, R.id.rl_task_excitation, "field 'taskExcitation'", TextView.class);
    }

    @Override
    public void unbind() {
        MyShopFragment target = this.target;
        // A second call throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same fields the constructor set, in the same order; a field added there needs
        // a matching line here.
        target.mHeadImg = null;
        target.mLevel = null;
        target.mName = null;
        target.mProgressBar = null;
        target.groupLevel = null;
        target.pullData = null;
        target.moneyData = null;
        target.mitaoData = null;
        target.ruleDetail = null;
        target.magicIndicator = null;
        target.mViewPager = null;
        target.mIndicator = null;
        target.message = null;
        target.smartRefresh = null;
        target.topView = null;
        target.layoutData = null;
        target.currentLevelName = null;
        target.nextLevelName = null;
        target.signIn = null;
        target.userLayout = null;
        target.userInfoLayout = null;
        target.noLoginLayout = null;
        target.goLogin = null;
        target.taskExcitation = null;
    }
}
