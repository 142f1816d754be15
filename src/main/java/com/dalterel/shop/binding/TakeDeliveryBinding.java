/*
 * Wraps the views of a delivery-details layout under a LinearLayout root: four text views and a
 * nested LinearLayout. Instances are made only by bind from a view that is already inflated. bind
 * looks up each view by ID and throws on the first one missing, so a returned binding has every
 * field set.
 */
package com.dalterel.shop.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalterel.shop.R;

public final class TakeDeliveryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final LinearLayout hadTake;

  @NonNull
  public final TextView selectAddress;

  @NonNull
  public final TextView takeName;

  @NonNull
  public final TextView takePhoneNum;

  /**
   * Private, so a binding exists only after bind has found all five views.
   */
  private TakeDeliveryBinding(@NonNull LinearLayout rootView, @NonNull TextView code,
      @NonNull LinearLayout hadTake, @NonNull TextView selectAddress, @NonNull TextView takeName,
      @NonNull TextView takePhoneNum) {
    this.rootView = rootView;
    this.code = code;
    this.hadTake = hadTake;
    this.selectAddress = selectAddress;
    this.takeName = takeName;
    this.takePhoneNum = takePhoneNum;
  }

  @NonNull
  public static TakeDeliveryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by name.
    String missingId;
    // Lookup order decides the error. For example, if both select_address and take_name are
    // absent, the message names selectAddress because it is checked first.
    missingId: {
      TextView code = rootView.findViewById(R.id.code);
      if (code == null) {
        missingId = "code";
        break missingId;
      }

      LinearLayout hadTake = rootView.findViewById(R.id.had_take);
      if (hadTake == null) {
        missingId = "hadTake";
        break missingId;
      }

      TextView selectAddress = rootView.findViewById(R.id.select_address);
      if (selectAddress == null) {
        missingId = "selectAddress";
        break missingId;
      }

      TextView takeName = rootView.findViewById(R.id.take_name);
      if (takeName == null) {
        missingId = "takeName";
        break missingId;
      }

      TextView takePhoneNum = rootView.findViewById(R.id.take_phone_num);
      if (takePhoneNum == null) {
        missingId = "takePhoneNum";
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new TakeDeliveryBinding((LinearLayout) rootView, code, hadTake, selectAddress,
          takeName, takePhoneNum);
    }
    // Reached only through a break, with missingId holding the first absent view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
