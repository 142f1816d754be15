/*
 * Holds typed references to the child views of a layout whose root is a ConstraintLayout, among
 * them a RecyclerView, a select-all ImageButton, a Layer helper and several text views. The static
 * bind method looks up each child by resource id under a given root. Only when every lookup
 * succeeds does it pass the root and the children to the private constructor, so a constructed
 * instance never holds a null view. Instances come only from bind, and callers then read the
 * public final fields directly.
 */
package com.dalterel.myshop.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.myshop.R;

public final class GoodsEditBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final Layer editLayer;

  @NonNull
  public final TextView removeDown;

  @NonNull
  public final TextView removeTop;

  @NonNull
  public final TextView removeUp;

  @NonNull
  public final ImageButton selectAll;

  @NonNull
  public final RecyclerView shopRecycler;

  @NonNull
  public final TextView titleAll;

  @NonNull
  public final View viewBg;

  private GoodsEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView delete,
      @NonNull Layer editLayer, @NonNull TextView removeDown, @NonNull TextView removeTop,
      @NonNull TextView removeUp, @NonNull ImageButton selectAll,
      @NonNull RecyclerView shopRecycler, @NonNull TextView titleAll, @NonNull View viewBg) {
    this.rootView = rootView;
    this.delete = delete;
    this.editLayer = editLayer;
    this.removeDown = removeDown;
    this.removeTop = removeTop;
    this.removeUp = removeUp;
    this.selectAll = selectAll;
    this.shopRecycler = shopRecycler;
    this.titleAll = titleAll;
    this.viewBg = viewBg;
  }

  @NonNull
  public static GoodsEditBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block: each failed lookup records the field name and breaks out, skipping the return
    // and reaching the throw. The checks run in field order, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.delete;
      // findViewById matches the root itself or any descendant. The result is assigned to the
      // declared type, so a view of another class under this id fails here with
      // ClassCastException.
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        missingId = "delete";
        break missingId;
      }

      id = R.id.edit_layer;
      Layer editLayer = rootView.findViewById(id);
      if (editLayer == null) {
        missingId = "editLayer";
        break missingId;
      }

      id = R.id.remove_down;
      TextView removeDown = rootView.findViewById(id);
      if (removeDown == null) {
        missingId = "removeDown";
        break missingId;
      }

      id = R.id.remove_top;
      TextView removeTop = rootView.findViewById(id);
      if (removeTop == null) {
        missingId = "removeTop";
        break missingId;
      }

      id = R.id.remove_up;
      TextView removeUp = rootView.findViewById(id);
      if (removeUp == null) {
        missingId = "removeUp";
        break missingId;
      }

      id = R.id.select_all;
      ImageButton selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        missingId = "selectAll";
        break missingId;
      }

      id = R.id.shop_recycler;
      RecyclerView shopRecycler = rootView.findViewById(id);
      if (shopRecycler == null) {
        missingId = "shopRecycler";
        break missingId;
      }

      id = R.id.title_all;
      TextView titleAll = rootView.findViewById(id);
      if (titleAll == null) {
        missingId = "titleAll";
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        missingId = "viewBg";
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new GoodsEditBinding((ConstraintLayout) rootView, delete, editLayer, removeDown,
          removeTop, removeUp, selectAll, shopRecycler, titleAll, viewBg);
    }
    // Reached only through a break. For example, if R.id.edit_layer is absent, the message ends in
    // editLayer, which is the field name, not the resource name edit_layer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
