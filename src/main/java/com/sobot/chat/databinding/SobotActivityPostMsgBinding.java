/*
 * Inflates the sobot_activity_post_msg layout and keeps typed references to six views under its
 * LinearLayout root. Among them are a PagerSlidingTab from this program's widget package and an
 * androidx ViewPager. inflate creates the tree and passes it to bind. bind checks that each
 * required view exists, in the order the fields are declared, and constructs the binding only when
 * all six are present. A missing view ends binding with a NullPointerException naming the field,
 * so a caller never receives a partly filled binding.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.sobot.chat.R;
import com.sobot.chat.widget.PagerSlidingTab;

public final class SobotActivityPostMsgBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sobotLlCompleted;

  @NonNull
  public final LinearLayout sobotLlContainer;

  @NonNull
  public final PagerSlidingTab sobotPstIndicator;

  @NonNull
  public final TextView sobotTvCompleted;

  @NonNull
  public final TextView sobotTvTicket;

  @NonNull
  public final ViewPager sobotViewPager;

  private SobotActivityPostMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sobotLlCompleted, @NonNull LinearLayout sobotLlContainer,
      @NonNull PagerSlidingTab sobotPstIndicator, @NonNull TextView sobotTvCompleted,
      @NonNull TextView sobotTvTicket, @NonNull ViewPager sobotViewPager) {
    this.rootView = rootView;
    this.sobotLlCompleted = sobotLlCompleted;
    this.sobotLlContainer = sobotLlContainer;
    this.sobotPstIndicator = sobotPstIndicator;
    this.sobotTvCompleted = sobotTvCompleted;
    this.sobotTvTicket = sobotTvTicket;
    this.sobotViewPager = sobotViewPager;
  }

  @NonNull
  public View getRoot() {
    // Returns the same root object as getRoot_2, typed as View.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotActivityPostMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotActivityPostMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater whatever attachToParent says, and attaching happens
    // afterwards through addView. A true flag with a null parent therefore throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.sobot_activity_post_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotActivityPostMsgBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // Lookups run top to bottom. For example, if sobotTvCompleted and sobotViewPager are both
    // absent, the block exits at the fourth check and the message names only sobotTvCompleted.
    missingId: {
      missingId = "sobotLlCompleted";
      LinearLayout sobotLlCompleted = (LinearLayout) rootView.findViewById(R.id.sobot_ll_completed);
      if (sobotLlCompleted == null) {
        break missingId;
      }

      missingId = "sobotLlContainer";
      LinearLayout sobotLlContainer = (LinearLayout) rootView.findViewById(R.id.sobot_ll_container);
      if (sobotLlContainer == null) {
        break missingId;
      }

      missingId = "sobotPstIndicator";
      // The cast targets the PagerSlidingTab class, so the layout must place that type or a
      // subclass of it at this ID.
      PagerSlidingTab sobotPstIndicator =
          (PagerSlidingTab) rootView.findViewById(R.id.sobot_pst_indicator);
      if (sobotPstIndicator == null) {
        break missingId;
      }

      missingId = "sobotTvCompleted";
      TextView sobotTvCompleted = (TextView) rootView.findViewById(R.id.sobot_tv_completed);
      if (sobotTvCompleted == null) {
        break missingId;
      }

      missingId = "sobotTvTicket";
      TextView sobotTvTicket = (TextView) rootView.findViewById(R.id.sobot_tv_ticket);
      if (sobotTvTicket == null) {
        break missingId;
      }

      missingId = "sobotViewPager";
      // This resource ID is written in mixed case (sobot_viewPager) and must match the layout's
      // spelling exactly for the lookup to succeed.
      ViewPager sobotViewPager = (ViewPager) rootView.findViewById(R.id.sobot_viewPager);
      if (sobotViewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws a
      // ClassCastException.
      return new SobotActivityPostMsgBinding((LinearLayout) rootView, sobotLlCompleted,
          sobotLlContainer, sobotPstIndicator, sobotTvCompleted, sobotTvTicket, sobotViewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
