/*
 * A dialog built from the photo selector layout with camera, album and cancel buttons, which init
 * binds from mView and wires up. Camera and album each call their listener if one is set, then
 * dismiss. Cancel only dismisses. The listeners are read when a button is tapped, so they can be
 * assigned any time before that.
 */
package com.talvefen.mvphelper.widght.dialog

import android.content.Context
import com.talvefen.mvphelper.R
import com.talvefen.mvphelper.binding.PhotoPickDialogBinding

class SelectPicDialog(context: Context?) :
    BaseDialog(context!!, R.layout.dialog_photo_selector, R.style.Dialog, 0.0) {
    private lateinit var binding: PhotoPickDialogBinding
    var cameraListener: OnCameraClickListener? = null
    var albumListener: OnAlbumClickListener? = null
    override fun init() {
        binding = PhotoPickDialogBinding.bind(mView)
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnCamera.setOnClickListener {
            if (cameraListener != null) cameraListener!!.onCameraClick()
            dismiss()
        }
        binding.btnAlbum.setOnClickListener {
            if (albumListener != null) albumListener!!.onAlbumClick()
            dismiss()
        }
    }

    interface OnCameraClickListener {
        fun onCameraClick()
    }

    interface OnAlbumClickListener {
        fun onAlbumClick()
    }
}
