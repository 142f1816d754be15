/*
 * Lets the user edit a store's name, description and logo, starting from a StoreInfo.Data passed
 * in the launching intent's "bundle" extra. Name and description edits go through input dialogs to
 * the presenter's updateUserInfo. A logo change takes several onActivityResult calls: a camera or
 * album result starts a crop, and the crop result is shown and uploaded through storePic. When the
 * presenter reports success, isUpdate is set, and on toolbar back or the back key result() hands
 * RESULT_OK to the caller.
 */
package com.dalterel.myshop.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import com.talvefen.mvphelper.base.BindViewBaseActivity
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.Base64Utils
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.InputUtils
import com.talvefen.mvphelper.utils.PhotoUtils
import com.talvefen.mvphelper.widght.dialog.SelectPicDialog
import com.talvefen.mvphelper.widght.dialog.ZxxDialogEditSureCancel
import com.dalterel.myshop.R
import com.dalterel.myshop.contract.UserInfoView
import com.dalterel.myshop.bean.StoreInfo
import com.dalterel.myshop.binding.EditStoreBinding
import com.dalterel.myshop.presenter.StoreInfoPresenter
import com.zhihu.matisse.internal.utils.PathUtils
import java.io.File

class EditStoreActivity : BindViewBaseActivity<UserInfoView, StoreInfoPresenter>(), UserInfoView, View.OnClickListener {

	private lateinit var bindView: EditStoreBinding

	/**
	 * Set only by updateUserInfoSuccess and never cleared, so one successful edit makes result()
	 * report RESULT_OK for the rest of the activity's life.
	 */
	private var isUpdate = false

	/**
	 * Passes this activity in both constructor arguments; the presenter reports back through
	 * UserInfoView callbacks such as updateUserInfoSuccess.
	 */
	override fun createPresenter() = StoreInfoPresenter(this, this)

	override fun bindView(): View {
		// The other methods read bindView, and a lateinit field throws if it is read before this
		// assignment.
		bindView = EditStoreBinding.inflate(LayoutInflater.from(this))
		return bindView.root
	}

	override fun initData() {
		super.initData()
		bindView.toolbar.setTitle("编辑信息")
		bindView.toolbar.setClickBack(object : View.OnClickListener {
			override fun onClick(view: View?) {
				// result() runs before finishing because setResult only reaches the caller if it
				// is called before the activity finishes.
				result()
				ActivityCollector.finishActivity(this@EditStoreActivity)
			}
		})

		val intent = intent
		// Without the bundle, the views keep their layout defaults. With it, the cast requires
		// "StoreInfo" to hold a StoreInfo.Data; a missing or different value throws.
		val bundle: Bundle? = intent.getBundleExtra("bundle")
		if (bundle != null) {
			val storeInfo: StoreInfo.Data = bundle.getSerializable("StoreInfo") as StoreInfo.Data
			bindView.storeName.text = storeInfo.title
			bindView.storeSrc.text = storeInfo.desc
			val logo = storeInfo.logo_pic
			ImageUtil.loadCdnCircleColored(this, logo, bindView.logoView)
		}

	}

	override fun initListener() {
		super.initListener()
		bindView.logoView.setOnClickListener(this)
		bindView.backPhoto.setOnClickListener(this)
		bindView.storeName.setOnClickListener(this)
		bindView.storeSrc.setOnClickListener(this)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (resultCode == RESULT_OK) {

			// A cancelled or failed result is skipped by the check above, so no crop or upload
			// starts.
			when (requestCode) {
				PhotoUtils.CAMERA -> {
					// The camera result carries no data; the photo is read from
					// PhotoUtils.photoUri.
					mPresenter.startPhotoZoom(PhotoUtils.photoUri)
				}

				PhotoUtils.ALBUM -> {
					if (data != null) {
						mPresenter.startPhotoZoom(data.data)
					}
				}

				PhotoUtils.CROP -> {
					if (data != null) {

						// The cropped image is read from PhotoUtils.cropUri, not from data; data
						// only has to be non-null.
						ImageUtil.loadUriCircle(this, PhotoUtils.cropUri, bindView.logoView, resources.getColor(R.color.red_bold))
						//处理结果
						Base64Utils.fileToBase64(PhotoUtils.getFilePath(this, PhotoUtils.cropUri))
						// Resolves the crop Uri to a file path and hands the File to the presenter
						// for upload.
						mPresenter.storePic(File(PathUtils.getPath(this, PhotoUtils.cropUri)))
					}
				}
			}
		}
	}

	override fun onClick(v: View?) {
		when (v?.id) {
			// Both ids open the album-or-camera chooser; the chosen image comes back through
			// onActivityResult.
			R.id.user_pic, R.id.back_photo -> {
				val takePhotoDialog = SelectPicDialog(this)
				takePhotoDialog.albumListener = object : SelectPicDialog.OnAlbumClickListener {
					override fun onAlbumClick() {
						PhotoUtils.openAlbum(this@EditStoreActivity)
					}
				}
				takePhotoDialog.cameraListener = object : SelectPicDialog.OnCameraClickListener {
					override fun onCameraClick() {
						PhotoUtils.takePhoto(this@EditStoreActivity)
					}
				}
				takePhotoDialog.show()
			}

			R.id.store_name -> {
				val zxxDialogEditSureCancel = ZxxDialogEditSureCancel(this)
				zxxDialogEditSureCancel.setTitleText("店铺名称")
				// The name is capped at 8 characters; the description dialog below caps at 16.
				zxxDialogEditSureCancel.setMaxLength(8)
				zxxDialogEditSureCancel.bindCancelClick()
				zxxDialogEditSureCancel.setOnSureListener(object : ZxxDialogEditSureCancel.OnInputSureListener {
					override fun onInputConfirmed(editText: String) {
						if (!InputUtils.isEmpty(editText)) {
							// Spaces are removed before showing and sending, e.g. "My Shop"
							// becomes "MyShop".
							bindView.storeName.text = editText.replace(" ", "")
							// Only the first argument is filled; the description edit fills only
							// the second and passes empty strings for the rest.
							mPresenter.updateUserInfo(editText.replace(" ", ""), "", "")
						}
					}
				})
				zxxDialogEditSureCancel.show()
			}

			R.id.store_src -> {
				val zxxDialogEditSureCancel = ZxxDialogEditSureCancel(this)
				zxxDialogEditSureCancel.setTitleText("简介")
				zxxDialogEditSureCancel.setMaxLength(16)
				zxxDialogEditSureCancel.bindCancelClick()
				zxxDialogEditSureCancel.setOnSureListener(object : ZxxDialogEditSureCancel.OnInputSureListener {
					override fun onInputConfirmed(editText: String) {
						if (!InputUtils.isEmpty(editText)) {
							bindView.storeSrc.text = editText.replace(" ", "")
							mPresenter.updateUserInfo("", editText.replace(" ", ""), "")
						}
					}
				})
				zxxDialogEditSureCancel.show()
			}
		}
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
		// result() runs before the superclass handles the key, so the result is set first.
		if (event.keyCode == KeyEvent.KEYCODE_BACK) {
			//点击返回健,销毁当前活动
			result()
		}
		return super.onKeyDown(keyCode, event)
	}

	private fun result() {
		// When nothing was updated, no result is set, and the caller gets Android's default
		// RESULT_CANCELED.
		if (isUpdate) {
			setResult(Activity.RESULT_OK, Intent())
		}
	}

	override fun updateUserInfoSuccess() {
		isUpdate = true
	}
}
