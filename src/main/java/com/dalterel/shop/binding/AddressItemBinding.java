/*
 * Wraps the four text views of an address item whose root is a RelativeLayout. An instance is
 * built only through bind, from a view that is already inflated. bind resolves each view by ID and
 * throws on the first one absent.
 */
package com.dalterel.shop.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalterel.shop.R;

public final class AddressItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  /**
   * Private, so every instance has all four views resolved.
   */
  private AddressItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView hint,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.hint = hint;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTel = tvTel;
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by name.
    String missingId;
    // Lookups run in the order hint, tvAddress, tvName, tvTel, which decides the name reported
    // when several are missing.
    missingId: {
      TextView hint = rootView.findViewById(R.id.hint);
      if (hint == null) {
        missingId = "hint";
        break missingId;
      }

      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        missingId = "tvAddress";
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      TextView tvTel = rootView.findViewById(R.id.tv_tel);
      if (tvTel == null) {
        missingId = "tvTel";
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AddressItemBinding((RelativeLayout) rootView, hint, tvAddress, tvName, tvTel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
