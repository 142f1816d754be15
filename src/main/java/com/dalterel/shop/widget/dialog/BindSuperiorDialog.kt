/*
 * A dialog for entering a referrer's user number, previewing that user and binding them as the
 * inviter after a confirmation. init registers the dialog as the input's TextWatcher, so typing
 * drives afterTextChanged. That method shows the clear icon and, from ten characters on, enables
 * the sure button and calls queryInviteCode to show the avatar and nickname. Tapping sure with
 * non-empty text opens a confirm dialog whose onSure calls sendBind. A successful bind closes this
 * dialog and passes the entered number to bindListener.
 */
package com.dalterel.shop.widget.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.widght.dialog.BaseDialog
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSureCancel
import com.dalterel.shop.R
import com.dalterel.shop.http.ShopApiHolder
import com.dalterel.shop.module.enter.entity.BaseBeanInfo
import com.dalterel.shop.module.enter.entity.InviteCodeInfo
import com.trello.rxlifecycle2.components.support.RxFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 申请上级
 */
class BindSuperiorDialog(
    mContext: Context,
    fragment: RxFragment?,
    val bindListener:StringCallback
) : BaseDialog(mContext, 2131493065, 2131886331, 1.0),TextWatcher {

    /**
     * Clear icon. afterTextChanged shows it whenever the input is non-empty and hides it when the
     * input becomes empty.
     */
    @BindView(R.id.delete_code)
    lateinit var deleteCode: ImageView
    /**
     * The avatar and the name below are filled by queryInviteCode. They are cleared when the input
     * drops below ten characters or is wiped with the clear icon.
     */
    @BindView(R.id.bind_image)
    lateinit var bindImage: ImageView
    @BindView(R.id.bind_name)
    lateinit var bindName: TextView
    /**
     * The referrer number typed here is the key for both the preview lookup and the bind request.
     */
    @BindView(R.id.bind_id)
    lateinit var bindId: EditText
    @BindView(R.id.bind_cancel)
    lateinit var bindCancel: TextView
    @BindView(R.id.bind_sure)
    lateinit var bindSure: TextView








    /**
     * Without this registration, nothing reacts to typing: no clear icon, no button state change
     * and no preview lookup.
     */
    override fun init() {
        bindId.addTextChangedListener(this)

    }

    @OnClick(R.id.bind_cancel, R.id.bind_sure, R.id.delete_code)
    fun onClick(view: View) {
        when (view.id) {
            R.id.bind_cancel -> {
                dismiss()
            }
            R.id.bind_sure -> {

                // Only an empty entry is rejected here. Any other text goes on to the confirmation
                // step.
                if (TextUtils.isEmpty(bindId.text.toString())){
                    ToastUtil2.show(mContext,"请输入推荐人ID")
                }else {
                    // The confirm dialog warns that the inviter cannot be changed after binding.
                    // The bind request is sent only from its onSure callback.
                    val dialog = ZxxDialogSureCancel(mContext)
                    dialog.setOnSureCallback(object : ZxxDialogSureCancel.OnSureListener {
                        override fun onSure() {

                            // The field is read when the user confirms, not when the confirm
                            // dialog opened. Status and action both go out as the string "1".
                            sendBind(bindId.text.toString(), 1, 1)

                        }

                    })

                    dialog.hideTitle()
                    dialog.dismissOnCancel()
                    dialog.setContentText("邀请人绑定后无法修改")
                    dialog.show()

                }

            }
            R.id.delete_code -> {

                // Setting the text to null fires afterTextChanged with empty text, which hides
                // deleteCode. The lines below reset the preview and the button background.
                bindId.text = null

                bindImage.visibility = View.GONE
                bindName.text = ""
                bindSure.setBackgroundResource(2131231601)

            }
        }
    }




    /**
     * 申请绑定上级
     */
    private fun sendBind(userNo: String, status: Int, action: Int) {

        // The request runs on the io scheduler and reports on the main thread, so both callbacks
        // can update views directly.
        ShopApiHolder.getInstance().bindUserStatus(userNo,status.toString(),action.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CustomObserver<BaseBeanInfo>() {
                override fun onFail(errormsg: String) {


                    ToastUtil2.show(mContext,errormsg)
                }

                override fun onSuccess(info: BaseBeanInfo) {
                    // An error code of 0 closes the dialog, then hands the bound number to the
                    // listener. Any other code shows the server message and leaves the dialog open
                    // for another try.
                    if (info.error == 0){
                        dismiss()

                        bindListener.onResult(userNo)

                    }else{
                        ToastUtil2.show(mContext,info.msg)
                    }

                }

            })

    }



    override fun afterTextChanged(s: Editable?) {
        if (TextUtils.isEmpty(s)){
            deleteCode.visibility = View.GONE
        }else{
            deleteCode.visibility = View.VISIBLE

            // the inviter is looked up once at least 10 characters are entered
            if (s.toString().length>=10){

                // Every edit at or above ten characters re-enables the button and fires a new
                // lookup. Typing twelve characters therefore sends three queries: at 10, 11 and
                // 12.
                bindSure.isClickable = true
                queryInviteCode(s.toString())
                bindSure.setBackgroundResource(2131231542)
            }else{

                // Below ten characters, the preview is cleared and the button is made unclickable
                // with the other background.
                bindSure.setBackgroundResource(2131231601)
                bindImage.visibility = View.GONE
                bindName.text = ""
                bindSure.isClickable = false
            }
        }
    }

    /**
     * Looks up the user behind the typed number and fills the preview. Responses can arrive after
     * the text has changed again.
     */
    private fun queryInviteCode(inviteCodeStr: String) {

        ShopApiHolder.getInstance().getInviteCodeByUserNo(inviteCodeStr)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CustomObserver<InviteCodeInfo>() {
                override fun onFail(errormsg: String) {


                    ToastUtil2.show(mContext,errormsg)
                }

                override fun onSuccess(info: InviteCodeInfo) {
                    // Discards stale responses. If the query for a ten-character entry returns
                    // after an eleventh character was typed, the field no longer matches, so the
                    // older answer cannot overwrite the newer preview.
                    if (bindId.text.toString() != inviteCodeStr) return
                    // A non-zero error code means no matching user, so the preview is hidden
                    // instead of showing old data.
                    if (info.error == 0){
                        bindImage.visibility = View.VISIBLE
                        ImageUtil.loadStringDefault(mContext,info.data.img_url,bindImage)
                        deleteCode.visibility = View.VISIBLE
                        bindName.text = info.data.nick_name
                    }else{
                        bindImage.visibility = View.GONE
                        bindName.text = ""
                    }
                }

            })
    }

    /**
     * This method and onTextChanged are empty but required by TextWatcher. All the work happens in
     * afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
