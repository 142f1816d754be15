/*
 * Inflates R.layout.activity_live_report and exposes its title bar, list and submit text as
 * fields, plus the root through getRoot. Both inflate overloads end in bind, which looks up the
 * three views by id and throws a NullPointerException naming the first one it cannot find. bind
 * can also be called directly on a root inflated elsewhere.
 */
package com.dalterel.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.live.R;

public final class LiveReportBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarView mTitleBarView;

  @NonNull
  public final RecyclerView reportList;

  @NonNull
  public final TextView reportSubmit;

  private LiveReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarView mTitleBarView, @NonNull RecyclerView reportList,
      @NonNull TextView reportSubmit) {
    this.rootView = rootView;
    this.mTitleBarView = mTitleBarView;
    this.reportList = reportList;
    this.reportSubmit = reportSubmit;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the root then gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // rather than the new layout root, and bind needs that root. The parent is still passed so its
    // layout params are applied.
    View root = inflater.inflate(R.layout.activity_live_report, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveReportBinding bind(@NonNull View rootView) {
    // Each step records the name reported if its view turns out to be missing.
    String missingId;
    // Three lookups in declaration order; a missing R.id.report_list is reported as "reportList"
    // after mTitleBarView was found.
    missingId: {
      missingId = "mTitleBarView";
      TitleBarView mTitleBarView = (TitleBarView) rootView.findViewById(R.id.mTitleBarView);
      if (mTitleBarView == null) {
        break missingId;
      }

      missingId = "reportList";
      RecyclerView reportList = (RecyclerView) rootView.findViewById(R.id.report_list);
      if (reportList == null) {
        break missingId;
      }

      missingId = "reportSubmit";
      TextView reportSubmit = (TextView) rootView.findViewById(R.id.report_submit);
      if (reportSubmit == null) {
        break missingId;
      }

      return new LiveReportBinding((ConstraintLayout) rootView, mTitleBarView, reportList,
          reportSubmit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
