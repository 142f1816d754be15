/*
 * Gives typed access to the seven views of the add_address layout under a ConstraintLayout root: a
 * check box, two text views, a title bar and three edit fields. The inflate overloads create the
 * tree and call bind. bind resolves every view before it builds the binding, so a layout lacking
 * any of them yields an exception rather than a half-filled binding.
 */
package com.dalterel.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public final class AddAddressBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView saveAddress;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvAddSelector;

  @NonNull
  public final EditText userDetailAddress;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userPhone;

  /**
   * Private, so only bind builds instances, and only after all seven lookups succeed.
   */
  private AddAddressBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView saveAddress, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvAddSelector, @NonNull EditText userDetailAddress,
      @NonNull EditText userName, @NonNull EditText userPhone) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.saveAddress = saveAddress;
    this.titleBarView = titleBarView;
    this.tvAddSelector = tvAddSelector;
    this.userDetailAddress = userDetailAddress;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the result is added to no
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.add_address, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by name.
    String missingId;
    // Lookups run in a fixed order. For example, if both user_name and user_phone are absent, the
    // error names userName because it is checked first.
    missingId: {
      CheckBox checkBox = rootView.findViewById(R.id.check_box);
      if (checkBox == null) {
        missingId = "checkBox";
        break missingId;
      }

      TextView saveAddress = rootView.findViewById(R.id.save_address);
      if (saveAddress == null) {
        missingId = "saveAddress";
        break missingId;
      }

      TitleBarView titleBarView = rootView.findViewById(R.id.title_bar_view);
      if (titleBarView == null) {
        missingId = "titleBarView";
        break missingId;
      }

      TextView tvAddSelector = rootView.findViewById(R.id.tv_add_selector);
      if (tvAddSelector == null) {
        missingId = "tvAddSelector";
        break missingId;
      }

      EditText userDetailAddress = rootView.findViewById(R.id.user_detail_address);
      if (userDetailAddress == null) {
        missingId = "userDetailAddress";
        break missingId;
      }

      EditText userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        missingId = "userName";
        break missingId;
      }

      EditText userPhone = rootView.findViewById(R.id.user_phone);
      if (userPhone == null) {
        missingId = "userPhone";
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException.
      return new AddAddressBinding((ConstraintLayout) rootView, checkBox, saveAddress, titleBarView,
          tvAddSelector, userDetailAddress, userName, userPhone);
    }
    // Reached only through a break, with missingId set to the first absent view. For example, a
    // layout without check_box gives "Missing required view with ID: checkBox".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
