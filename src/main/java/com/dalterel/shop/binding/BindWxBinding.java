/*
 * Typed holder for the bind_wx layout: an edit text, an image view and a title bar under a
 * RelativeLayout root. inflate creates the tree, optionally adds it to a parent, and passes it to
 * bind. bind looks up every view and throws if any is missing, so a returned binding has no null
 * fields.
 */
package com.dalterel.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public final class BindWxBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText bindWxNum;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TitleBarView titleView;

  /**
   * Private, so a binding can only come from bind.
   */
  private BindWxBinding(@NonNull RelativeLayout rootView, @NonNull EditText bindWxNum,
      @NonNull ImageView delete, @NonNull TitleBarView titleView) {
    this.rootView = rootView;
    this.bindWxNum = bindWxNum;
    this.delete = delete;
    this.titleView = titleView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bind_wx, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindWxBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by name.
    String missingId;
    // Checks stop at the first miss. If both bind_wx_num and delete are absent, only bindWxNum is
    // named.
    missingId: {
      EditText bindWxNum = rootView.findViewById(R.id.bind_wx_num);
      if (bindWxNum == null) {
        missingId = "bindWxNum";
        break missingId;
      }

      ImageView delete = rootView.findViewById(R.id.delete);
      if (delete == null) {
        missingId = "delete";
        break missingId;
      }

      TitleBarView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        missingId = "titleView";
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new BindWxBinding((RelativeLayout) rootView, bindWxNum, delete, titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
