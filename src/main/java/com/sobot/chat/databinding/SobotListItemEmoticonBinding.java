/*
 * Wraps one emoticon list item: a LinearLayout root with an image view and an inner layout, both
 * required. inflate builds the item from the layout resource and can attach it to a parent before
 * calling bind. bind resolves the two children by ID and throws a NullPointerException naming the
 * first one missing.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotListItemEmoticonBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sobotIvEmoticon;

  @NonNull
  public final LinearLayout sobotLyRoot;

  private SobotListItemEmoticonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sobotIvEmoticon, @NonNull LinearLayout sobotLyRoot) {
    this.rootView = rootView;
    this.sobotIvEmoticon = sobotIvEmoticon;
    this.sobotLyRoot = sobotLyRoot;
  }

  @NonNull
  public View getRoot() {
    // Returns the same root as getRoot_2, typed as View.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotListItemEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotListItemEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, the parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.sobot_list_item_emoticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotListItemEmoticonBinding bind(@NonNull View rootView) {
    // Remembers the field name of the first required view that is missing.
    String missingName;
    // missingName is set before each lookup, so a break leaves it naming the view that was not
    // found; success returns from inside the block.
    missingId: {
      missingName = "sobotIvEmoticon";
      ImageView sobotIvEmoticon = rootView.findViewById(R.id.sobot_iv_emoticon);
      if (sobotIvEmoticon == null) {
        break missingId;
      }

      // findViewById also checks the view it is called on, so if the root carries this ID,
      // sobotLyRoot is the same object as rootView.
      missingName = "sobotLyRoot";
      LinearLayout sobotLyRoot = rootView.findViewById(R.id.sobot_ly_root);
      if (sobotLyRoot == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout or it throws ClassCastException.
      return new SobotListItemEmoticonBinding((LinearLayout) rootView, sobotIvEmoticon, sobotLyRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
