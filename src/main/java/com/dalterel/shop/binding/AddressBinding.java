/*
 * Binds the views of a layout rooted at a LinearLayout, including a nested MysiteAddressBinding
 * for the included address block. bind resolves six ids in a fixed order. It either returns a
 * fully populated instance or throws NullPointerException naming the first missing view. The
 * private constructor only stores what bind found.
 */
package com.dalterel.shop.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalterel.shop.R;

public final class AddressBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view with id address_layout, so its own fields are resolved
   * beneath that included root rather than this root.
   */
  @NonNull
  public final MysiteAddressBinding addressLayout;

  @NonNull
  public final TextView identityHint;

  @NonNull
  public final LinearLayout identityLayout;

  @NonNull
  public final EditText identityNum;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final View view;

  private AddressBinding(@NonNull LinearLayout rootView, @NonNull MysiteAddressBinding addressLayout,
      @NonNull TextView identityHint, @NonNull LinearLayout identityLayout,
      @NonNull EditText identityNum, @NonNull LinearLayout titleLayout, @NonNull View view) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.identityHint = identityHint;
    this.identityLayout = identityLayout;
    this.identityNum = identityNum;
    this.titleLayout = titleLayout;
    this.view = view;
  }

  @NonNull
  public static AddressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingName;
    // Any null lookup breaks here to the throw. For a layout that lacks identity_num, the message
    // ends in "identityNum" and title_layout and view are never looked up.
    missingId: {
      id = R.id.address_layout;
      missingName = "addressLayout";
      View addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }
      // If the included block lacks one of its own ids, MysiteAddressBinding.bind throws a
      // NullPointerException naming that inner field, such as "tvMysiteTel", and it passes
      // straight out of this method.
      MysiteAddressBinding binding_addressLayout = MysiteAddressBinding.bind(addressLayout);

      id = R.id.identity_hint;
      missingName = "identityHint";
      TextView identityHint = rootView.findViewById(id);
      if (identityHint == null) {
        break missingId;
      }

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

      id = R.id.title_layout;
      missingName = "titleLayout";
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view;
      missingName = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast runs only after every lookup, so a root that is not a LinearLayout surfaces as
      // ClassCastException, not as the missing-view message.
      return new AddressBinding((LinearLayout) rootView, binding_addressLayout, identityHint,
          identityLayout, identityNum, titleLayout, view);
    }
    // Names an outer field such as "identityHint"; failures inside the nested address block arrive
    // from MysiteAddressBinding.bind instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
