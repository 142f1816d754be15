/*
 * Holds two switches, their two hint texts, one more text view and the title bar, all found under
 * a LinearLayout root. inflate builds the tree from a fixed layout resource id and passes it to
 * bind. bind checks six ids in a fixed order and either returns a fully populated holder or throws
 * NullPointerException with the field name of the first view it could not find.
 */
package com.dalterel.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public final class NotifySettingsBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; getRootView returns this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mitaoHint;

  @NonNull
  public final Switch mitaoNotify;

  @NonNull
  public final TextView moneyHint;

  @NonNull
  public final Switch moneyNotify;

  @NonNull
  public final TextView openNotify;

  @NonNull
  public final TitleBarView titleBarView;

  private NotifySettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView mitaoHint,
      @NonNull Switch mitaoNotify, @NonNull TextView moneyHint, @NonNull Switch moneyNotify,
      @NonNull TextView openNotify, @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.mitaoHint = mitaoHint;
    this.mitaoNotify = mitaoNotify;
    this.moneyHint = moneyHint;
    this.moneyNotify = moneyNotify;
    this.openNotify = openNotify;
    this.titleBarView = titleBarView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static NotifySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated tree detached and without layout params, because no parent container is
    // supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to size layout params; attachment happens in the next
    // step, so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(2131492962, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifySettingsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    String missingId;
    // Example: if mitao_notify is absent, the mitao_hint lookup succeeds, missingId then holds
    // "mitaoNotify", and the break skips the remaining four lookups.
    missingId: {
      missingId = "mitaoHint";
      TextView mitaoHint = rootView.findViewById(R.id.mitao_hint);
      if (mitaoHint == null) {
        break missingId;
      }

      missingId = "mitaoNotify";
      Switch mitaoNotify = rootView.findViewById(R.id.mitao_notify);
      if (mitaoNotify == null) {
        break missingId;
      }

      missingId = "moneyHint";
      TextView moneyHint = rootView.findViewById(R.id.money_hint);
      if (moneyHint == null) {
        break missingId;
      }

      missingId = "moneyNotify";
      Switch moneyNotify = rootView.findViewById(R.id.money_notify);
      if (moneyNotify == null) {
        break missingId;
      }

      missingId = "openNotify";
      // This id is spelled openNotify in camel case, unlike the snake-case ids around it, so a
      // rename in the layout must use the same spelling here.
      TextView openNotify = rootView.findViewById(R.id.openNotify);
      if (openNotify == null) {
        break missingId;
      }

      missingId = "titleBarView";
      TitleBarView titleBarView = rootView.findViewById(R.id.title_bar_view);
      if (titleBarView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new NotifySettingsBinding((LinearLayout) rootView, mitaoHint, mitaoNotify, moneyHint,
          moneyNotify, openNotify, titleBarView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
