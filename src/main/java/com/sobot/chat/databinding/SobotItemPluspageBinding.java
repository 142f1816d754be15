/*
 * Binds the plus page layout into a caller's ViewGroup. inflate adds the layout's views to parent
 * and binds parent as the root. bind then finds the GridView among the descendants or throws a
 * NullPointerException naming "sobotGv".
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sobot.chat.R;

public final class SobotItemPluspageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GridView sobotGv;

  private SobotItemPluspageBinding(@NonNull View rootView, @NonNull GridView sobotGv) {
    this.rootView = rootView;
    this.sobotGv = sobotGv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotItemPluspageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent. Calling it twice on one parent adds
    // a second copy, and bind keeps whichever GridView findViewById returns.
    inflater.inflate(R.layout.sobot_item_pluspage, parent);
    return bind(parent);
  }

  @NonNull
  public static SobotItemPluspageBinding bind(@NonNull View rootView) {
    String missingId;
    missing: {
      missingId = "sobotGv";
      GridView sobotGv = rootView.findViewById(R.id.sobot_gv);
      if (sobotGv == null) {
        break missing;
      }

      return new SobotItemPluspageBinding(rootView, sobotGv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
