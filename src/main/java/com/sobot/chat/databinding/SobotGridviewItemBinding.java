/*
 * Binds the grid view item layout, whose only tracked child is a TextView inside a LinearLayout
 * root. inflate creates the item view from the layout, and bind checks for the TextView by ID.
 * bind returns the binding, or throws a NullPointerException naming "sobotEveryCase".
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sobot.chat.R;

public final class SobotGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sobotEveryCase;

  private SobotGridviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sobotEveryCase) {
    this.rootView = rootView;
    this.sobotEveryCase = sobotEveryCase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not resolved against a
    // container, and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through addView. A true attachToParent
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.sobot_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotGridviewItemBinding bind(@NonNull View rootView) {
    String missingId;
    missing: {
      missingId = "sobotEveryCase";
      TextView sobotEveryCase = rootView.findViewById(R.id.sobot_every_case);
      if (sobotEveryCase == null) {
        break missing;
      }

      // The cast requires a LinearLayout root. Another root type fails here with a
      // ClassCastException.
      return new SobotGridviewItemBinding((LinearLayout) rootView, sobotEveryCase);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
