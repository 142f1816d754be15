/*
 * Binds five views of a layout rooted at a LinearLayout, three of them EditTexts, into public
 * final fields. bind checks each id in order and throws NullPointerException naming the first one
 * absent; otherwise it casts the root and builds the instance.
 */
package com.dalterel.shop.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalterel.shop.R;

public final class TakeInfoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout identityLayout;

  /**
   * Bound from identity_num, the same id AddressBinding uses for its own identityNum EditText;
   * each lookup is limited to the root passed to that class's bind.
   */
  @NonNull
  public final EditText identityNum;

  @NonNull
  public final TextView selectAddress;

  @NonNull
  public final EditText takeName;

  @NonNull
  public final EditText takePhoneNum;

  private TakeInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout identityLayout,
      @NonNull EditText identityNum, @NonNull TextView selectAddress,
      @NonNull EditText takeName, @NonNull EditText takePhoneNum) {
    this.rootView = rootView;
    this.identityLayout = identityLayout;
    this.identityNum = identityNum;
    this.selectAddress = selectAddress;
    this.takeName = takeName;
    this.takePhoneNum = takePhoneNum;
  }

  @NonNull
  public static TakeInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingName;
    // With take_name absent, identity_layout, identity_num and select_address are found,
    // missingName becomes "takeName", and take_phone_num is never searched.
    missingId: {
      id = R.id.identity_layout;
      missingName = "identityLayout";
      LinearLayout identityLayout = rootView.findViewById(id);
      if (identityLayout == null) {
        break missingId;
      }

      id = R.id.identity_num;
      missingName = "identityNum";
      EditText identityNum = rootView.findViewById(id);
      if (identityNum == null) {
        break missingId;
      }

      id = R.id.select_address;
      missingName = "selectAddress";
      TextView selectAddress = rootView.findViewById(id);
      if (selectAddress == null) {
        break missingId;
      }

      id = R.id.take_name;
      missingName = "takeName";
      EditText takeName = rootView.findViewById(id);
      if (takeName == null) {
        break missingId;
      }

      id = R.id.take_phone_num;
      missingName = "takePhoneNum";
      EditText takePhoneNum = rootView.findViewById(id);
      if (takePhoneNum == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups succeed; a root of another
      // type throws ClassCastException here.
      return new TakeInfoBinding((LinearLayout) rootView, identityLayout, identityNum,
          selectAddress, takeName, takePhoneNum);
    }
    // The message names the field, such as "takePhoneNum", not the resource id take_phone_num.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
