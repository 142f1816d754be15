/*
 * Binds the emoticon page layout into an existing parent instead of creating a standalone root.
 * inflate adds the layout's views directly to parent and then binds parent itself. As a result,
 * getRoot returns the caller's ViewGroup, and the GridView is found among its descendants.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sobot.chat.R;

public final class SobotItemEmoticonpageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GridView sobotGvEmotion;

  private SobotItemEmoticonpageBinding(@NonNull View rootView, @NonNull GridView sobotGvEmotion) {
    this.rootView = rootView;
    this.sobotGvEmotion = sobotGvEmotion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotItemEmoticonpageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this explicit check throws a
    // NullPointerException with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sobot_item_emoticonpage, parent);
    return bind(parent);
  }

  @NonNull
  public static SobotItemEmoticonpageBinding bind(@NonNull View rootView) {
    String missingId;
    missing: {
      missingId = "sobotGvEmotion";
      GridView sobotGvEmotion = rootView.findViewById(R.id.sobot_gv_emotion);
      if (sobotGvEmotion == null) {
        break missing;
      }

      return new SobotItemEmoticonpageBinding(rootView, sobotGvEmotion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
