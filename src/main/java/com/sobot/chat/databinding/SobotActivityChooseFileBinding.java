/*
 * Holds the views of the file-choosing layout: a ListView and two TextViews under a LinearLayout
 * root. Both inflate overloads funnel into bind, which looks each view up once. Callers then reach
 * the views through final fields instead of repeating findViewById.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotActivityChooseFileBinding {

  @NonNull
  public final ListView sobotLvFiles;

  @NonNull
  public final TextView sobotTvSend;

  @NonNull
  public final TextView sobotTvTotal;

  @NonNull
  private final LinearLayout rootView;

  private SobotActivityChooseFileBinding(@NonNull LinearLayout rootView,
      @NonNull ListView sobotLvFiles, @NonNull TextView sobotTvSend,
      @NonNull TextView sobotTvTotal) {
    this.rootView = rootView;
    this.sobotLvFiles = sobotLvFiles;
    this.sobotTvSend = sobotTvSend;
    this.sobotTvTotal = sobotTvTotal;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotActivityChooseFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotActivityChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without the view being
    // added twice. The manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.sobot_activity_choose_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotActivityChooseFileBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Views are looked up in field order, and missingId is set before each lookup, so a failed
    // check breaks out carrying the name of the first absent view. For example, a layout without
    // sobot_tv_send produces a message naming sobotTvSend, and sobotTvTotal is never looked up.
    missingId: {
      id = R.id.sobot_lv_files;
      missingId = "sobotLvFiles";
      ListView sobotLvFiles = (ListView) rootView.findViewById(id);
      if (sobotLvFiles == null) {
        break missingId;
      }

      id = R.id.sobot_tv_send;
      missingId = "sobotTvSend";
      TextView sobotTvSend = (TextView) rootView.findViewById(id);
      if (sobotTvSend == null) {
        break missingId;
      }

      id = R.id.sobot_tv_total;
      missingId = "sobotTvTotal";
      TextView sobotTvTotal = (TextView) rootView.findViewById(id);
      if (sobotTvTotal == null) {
        break missingId;
      }

      return new SobotActivityChooseFileBinding((LinearLayout) rootView, sobotLvFiles, sobotTvSend,
          sobotTvTotal);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
