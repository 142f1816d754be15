/*
 * Binds a LinearLayout holding three Buttons for album, camera and cancel. bind finds them in that
 * order and throws a NullPointerException naming the first one that is missing.
 */
package com.talvefen.mvphelper.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.talvefen.mvphelper.R;

public final class PhotoPickDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAlbum;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnCancel;

  private PhotoPickDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAlbum, @NonNull Button btnCamera, @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
  }

  @NonNull
  public static PhotoPickDialogBinding bind(@NonNull View rootView) {
    // 依次查找子View，缺失时抛出其名称
    String missingId;
    // missingId tracks the current lookup, so the throw below reports which view was absent.
    missingId: {
      missingId = "btnAlbum";
      Button btnAlbum = rootView.findViewById(R.id.btn_album);
      if (btnAlbum == null) {
        break missingId;
      }

      missingId = "btnCamera";
      Button btnCamera = rootView.findViewById(R.id.btn_camera);
      if (btnCamera == null) {
        break missingId;
      }

      // The reported name is btnCancle, following the resource id btn_cancle rather than the field
      // name btnCancel, so search for that spelling when reading the error.
      missingId = "btnCancle";
      Button btnCancel = rootView.findViewById(R.id.btn_cancle);
      if (btnCancel == null) {
        break missingId;
      }

      // ClassCastException if the root passed in is not a LinearLayout.
      return new PhotoPickDialogBinding((LinearLayout) rootView, btnAlbum, btnCamera, btnCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
