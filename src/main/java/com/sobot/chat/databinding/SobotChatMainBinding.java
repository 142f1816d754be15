/*
 * Binds the main chat layout under a FrameLayout root. It exposes the announcement bar views, the
 * message list, the voice-recording overlay views and two includes. The bottom bar and welcome
 * includes are held as their own binding objects. inflate hands the new root to bind, which
 * searches for each of the eighteen child IDs in declaration order. bind stops at the first one
 * missing and otherwise passes everything to the private constructor in one call. Each nested
 * binding is built right after its include view is found, so it is ready before the later lookups
 * continue.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;
import com.sobot.chat.widget.DropdownListView;

public final class SobotChatMainBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView notReadInfo;

  @NonNull
  public final RelativeLayout sobotAnnouncement;

  @NonNull
  public final ImageView sobotAnnouncementIcon;

  @NonNull
  public final TextView sobotAnnouncementRightIcon;

  @NonNull
  public final TextView sobotAnnouncementTitle;

  /**
   * Held as a binding rather than a view, so the bottom bar's own children are reached through
   * this object.
   */
  @NonNull
  public final SobotLayoutChatBottomBinding sobotBarBottom;

  @NonNull
  public final RelativeLayout sobotChatMain;

  @NonNull
  public final ImageView sobotImageEndVoice;

  @NonNull
  public final LinearLayout sobotLlSwitchRobot;

  @NonNull
  public final DropdownListView sobotLvMessage;

  @NonNull
  public final ImageView sobotMicImage;

  @NonNull
  public final ImageView sobotMicImageAnimate;

  @NonNull
  public final LinearLayout sobotRecordingContainer;

  @NonNull
  public final TextView sobotRecordingHint;

  @NonNull
  public final ImageView sobotRecordingTimeshort;

  @NonNull
  public final TextView sobotVoiceTimeLong;

  @NonNull
  public final LinearLayout sobotVoiceTopImage;

  /**
   * Like the bottom bar, the welcome include is exposed through its own binding object instead of
   * a bare view.
   */
  @NonNull
  public final SobotLayoutChatLoadingBinding sobotWelcome;

  /**
   * Argument order must match the call at the end of bind. Neighbouring parameters often share a
   * type (five ImageViews, five TextViews, three LinearLayouts), so a swapped pair would still
   * compile and silently mislabel fields.
   */
  private SobotChatMainBinding(@NonNull FrameLayout rootView, @NonNull TextView notReadInfo,
      @NonNull RelativeLayout sobotAnnouncement, @NonNull ImageView sobotAnnouncementIcon,
      @NonNull TextView sobotAnnouncementRightIcon, @NonNull TextView sobotAnnouncementTitle,
      @NonNull SobotLayoutChatBottomBinding sobotBarBottom,
      @NonNull RelativeLayout sobotChatMain, @NonNull ImageView sobotImageEndVoice,
      @NonNull LinearLayout sobotLlSwitchRobot, @NonNull DropdownListView sobotLvMessage,
      @NonNull ImageView sobotMicImage, @NonNull ImageView sobotMicImageAnimate,
      @NonNull LinearLayout sobotRecordingContainer, @NonNull TextView sobotRecordingHint,
      @NonNull ImageView sobotRecordingTimeshort, @NonNull TextView sobotVoiceTimeLong,
      @NonNull LinearLayout sobotVoiceTopImage, @NonNull SobotLayoutChatLoadingBinding sobotWelcome) {
    this.rootView = rootView;
    this.notReadInfo = notReadInfo;
    this.sobotAnnouncement = sobotAnnouncement;
    this.sobotAnnouncementIcon = sobotAnnouncementIcon;
    this.sobotAnnouncementRightIcon = sobotAnnouncementRightIcon;
    this.sobotAnnouncementTitle = sobotAnnouncementTitle;
    this.sobotBarBottom = sobotBarBottom;
    this.sobotChatMain = sobotChatMain;
    this.sobotImageEndVoice = sobotImageEndVoice;
    this.sobotLlSwitchRobot = sobotLlSwitchRobot;
    this.sobotLvMessage = sobotLvMessage;
    this.sobotMicImage = sobotMicImage;
    this.sobotMicImageAnimate = sobotMicImageAnimate;
    this.sobotRecordingContainer = sobotRecordingContainer;
    this.sobotRecordingHint = sobotRecordingHint;
    this.sobotRecordingTimeshort = sobotRecordingTimeshort;
    this.sobotVoiceTimeLong = sobotVoiceTimeLong;
    this.sobotVoiceTopImage = sobotVoiceTopImage;
    this.sobotWelcome = sobotWelcome;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps default layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching is the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sobot_chat_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotChatMainBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    missingId: {
      missingId = "notReadInfo";
      // Each lookup searches the whole tree under the root, and the first null ends the search.
      // The error therefore names one view even when several are absent.
      TextView notReadInfo = rootView.findViewById(R.id.notReadInfo);
      if (notReadInfo == null) {
        break missingId;
      }

      missingId = "sobotAnnouncement";
      RelativeLayout sobotAnnouncement = rootView.findViewById(R.id.sobot_announcement);
      if (sobotAnnouncement == null) {
        break missingId;
      }

      missingId = "sobotAnnouncementIcon";
      ImageView sobotAnnouncementIcon = rootView.findViewById(R.id.sobot_announcement_icon);
      if (sobotAnnouncementIcon == null) {
        break missingId;
      }

      missingId = "sobotAnnouncementRightIcon";
      // Declared as a TextView, so the view with this ID must be one for the implicit cast on
      // assignment to pass.
      TextView sobotAnnouncementRightIcon = rootView.findViewById(R.id.sobot_announcement_right_icon);
      if (sobotAnnouncementRightIcon == null) {
        break missingId;
      }

      missingId = "sobotAnnouncementTitle";
      TextView sobotAnnouncementTitle = rootView.findViewById(R.id.sobot_announcement_title);
      if (sobotAnnouncementTitle == null) {
        break missingId;
      }

      missingId = "sobotBarBottom";
      View sobotBarBottom = rootView.findViewById(R.id.sobot_bar_bottom);
      if (sobotBarBottom == null) {
        break missingId;
      }
      // The bottom bar is bound before sobot_chat_main and the rest are looked up.
      SobotLayoutChatBottomBinding binding_sobotBarBottom = SobotLayoutChatBottomBinding.bind(sobotBarBottom);

      missingId = "sobotChatMain";
      // This must be a RelativeLayout while the root must be a FrameLayout, so when both casts
      // succeed this is a child and never the root itself.
      RelativeLayout sobotChatMain = rootView.findViewById(R.id.sobot_chat_main);
      if (sobotChatMain == null) {
        break missingId;
      }

      missingId = "sobotImageEndVoice";
      ImageView sobotImageEndVoice = rootView.findViewById(R.id.sobot_image_endVoice);
      if (sobotImageEndVoice == null) {
        break missingId;
      }

      missingId = "sobotLlSwitchRobot";
      LinearLayout sobotLlSwitchRobot = rootView.findViewById(R.id.sobot_ll_switch_robot);
      if (sobotLlSwitchRobot == null) {
        break missingId;
      }

      missingId = "sobotLvMessage";
      DropdownListView sobotLvMessage = rootView.findViewById(R.id.sobot_lv_message);
      if (sobotLvMessage == null) {
        break missingId;
      }

      missingId = "sobotMicImage";
      ImageView sobotMicImage = rootView.findViewById(R.id.sobot_mic_image);
      if (sobotMicImage == null) {
        break missingId;
      }

      missingId = "sobotMicImageAnimate";
      ImageView sobotMicImageAnimate = rootView.findViewById(R.id.sobot_mic_image_animate);
      if (sobotMicImageAnimate == null) {
        break missingId;
      }

      missingId = "sobotRecordingContainer";
      LinearLayout sobotRecordingContainer = rootView.findViewById(R.id.sobot_recording_container);
      if (sobotRecordingContainer == null) {
        break missingId;
      }

      missingId = "sobotRecordingHint";
      TextView sobotRecordingHint = rootView.findViewById(R.id.sobot_recording_hint);
      if (sobotRecordingHint == null) {
        break missingId;
      }

      missingId = "sobotRecordingTimeshort";
      ImageView sobotRecordingTimeshort = rootView.findViewById(R.id.sobot_recording_timeshort);
      if (sobotRecordingTimeshort == null) {
        break missingId;
      }

      missingId = "sobotVoiceTimeLong";
      TextView sobotVoiceTimeLong = rootView.findViewById(R.id.sobot_voiceTimeLong);
      if (sobotVoiceTimeLong == null) {
        break missingId;
      }

      missingId = "sobotVoiceTopImage";
      LinearLayout sobotVoiceTopImage = rootView.findViewById(R.id.sobot_voice_top_image);
      if (sobotVoiceTopImage == null) {
        break missingId;
      }

      missingId = "sobotWelcome";
      // Last lookup. Once it succeeds, every field of the binding has a non-null value.
      View sobotWelcome = rootView.findViewById(R.id.sobot_welcome);
      if (sobotWelcome == null) {
        break missingId;
      }
      // Built only after all other lookups succeeded, just before the constructor runs.
      SobotLayoutChatLoadingBinding binding_sobotWelcome = SobotLayoutChatLoadingBinding.bind(sobotWelcome);

      // The root cast happens only now, after all eighteen children were found, so a wrong root
      // type surfaces as a ClassCastException rather than a missing-view message.
      return new SobotChatMainBinding((FrameLayout) rootView, notReadInfo, sobotAnnouncement,
          sobotAnnouncementIcon, sobotAnnouncementRightIcon, sobotAnnouncementTitle,
          binding_sobotBarBottom, sobotChatMain, sobotImageEndVoice, sobotLlSwitchRobot,
          sobotLvMessage, sobotMicImage, sobotMicImageAnimate, sobotRecordingContainer,
          sobotRecordingHint, sobotRecordingTimeshort, sobotVoiceTimeLong, sobotVoiceTopImage,
          binding_sobotWelcome);
    }
    // For example, if the five announcement-related views exist but sobot_bar_bottom does not, the
    // message ends in sobotBarBottom and no nested binding is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
