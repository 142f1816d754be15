/*
 * Screen where the user enters a referrer ID and binds it. InviteCodePresenter does the network
 * work and calls back through InviteCodeView. Typing drives onTextChanged, which toggles the clear
 * icon and the confirm button. Once the text reaches 10 characters, it asks the presenter to look
 * up that user's avatar, and the reply lands in randomCodeInfo. The type field goes into the bind
 * request: it is 0 after typing or a lookup and 1 after a random code fills the field. Confirming
 * shows a dialog, and only its sure callback sends bindInvite.
 */
package com.dalterel.shop.module.enter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.StatusBarUtils
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSureCancel
import com.dalterel.shop.R
import com.dalterel.shop.module.enter.entity.InviteCodeInfo
import com.dalterel.shop.module.enter.i.InviteCodeView
import com.dalterel.shop.module.enter.presenter.InviteCodePresenter

/**
 *  ====================================================
 *  描述：填写邀请码
 *  ====================================================
 */
class InviteCodeActivity : BaseActivity<InviteCodeView, InviteCodePresenter>(), InviteCodeView, TextWatcher {


    /**
     * Clickable only while the field holds at least 10 characters, and its background image
     * switches with that state.
     */
    @BindView(R.id.confirm)
    lateinit var confirm: Button
    @BindView(R.id.mCode)
    lateinit var mCode: EditText
    @BindView(R.id.randCode)
    lateinit var randCode: TextView
    @BindView(R.id.header)
    lateinit var header: ImageView
    @BindView(R.id.deleteCode)
    lateinit var deleteCode: ImageView

    /**
     * Sent with bindInvite. randomCodeInfo sets it, and onTextChanged resets it to 0 whenever the
     * user edits non-empty text.
     */
    var type = 0


    override fun bindView(): Int {

        return R.layout.activity_invite_code
    }

    override fun initListener() {
        super.initListener()
        // The screen lies under the transparent status bar: its content starts below it.
        (confirm.parent as View).setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        // Starts disabled because the field starts empty; onTextChanged enables it once the text
        // is long enough.
        confirm.isClickable = false
        // This watcher drives the lookup and the button state; randomCodeInfo detaches it for a
        // moment while it fills the field.
        mCode.addTextChangedListener(this)
    }

    @OnClick(R.id.confirm, R.id.randCode, R.id.deleteCode, R.id.skip, R.id.back)
    fun onClick(view: View) {
        when (view.id) {
            R.id.confirm -> {
                // Empty text only shows a toast and sends nothing. Otherwise nothing is sent until
                // the dialog is confirmed, which passes the current text, type and 1 to
                // bindInvite.
                if (TextUtils.isEmpty(mCode.text.toString())) {
                    ToastUtil2.show(this@InviteCodeActivity, "请输入推荐人ID")
                    return
                } else {
                    var dialogSureCancel = ZxxDialogSureCancel(this)
                    dialogSureCancel.setOnSureCallback { mPresenter.bindInvite(mCode.text.toString(), type, 1) }
                    dialogSureCancel.hideTitle()
                    dialogSureCancel.dismissOnCancel()
                    dialogSureCancel.setContentText("邀请人绑定后无法修改")
                    dialogSureCancel.show()
                }

            }
            R.id.back -> ActivityCollector.finishActivity(this@InviteCodeActivity)
            R.id.random_code -> {
                mPresenter.getRandomCode()
                mPresenter.countDown(randCode)
            }
            R.id.title -> {
               mPresenter.bindInvite(mCode.text.toString(), type, 0)


            }
            R.id.delete_code -> {
                mCode.setText("")
                // Clearing the text fires onTextChanged, but its empty branch leaves the
                // header as is, so the header is hidden here.
                header.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    fun bindSuccess() {

    }

    /**
     * The countdown subscription is not bound to the activity lifecycle the way the HTTP calls
     * are, so it is disposed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.destroy()
    }

    /**
     * Empty text hides the clear icon and disables confirm but leaves the avatar as it is. Any
     * other text resets type to 0, so a random code the user then edits is sent as typed. Example:
     * 9 characters disables confirm and hides the avatar. The 10th character enables confirm and
     * fires a lookup, and each further character fires another lookup.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when {
            TextUtils.isEmpty(s) -> {
                deleteCode.visibility = View.GONE
                confirm.setBackgroundResource(R.mipmap.shop_usual_btn_no_clickable_bg)
                confirm.isClickable = false
            }
            else -> {
                type = 0
                deleteCode.visibility = View.VISIBLE

                when {
                    s!!.length >= 10 -> {
                        confirm.isClickable = true
                        mPresenter.userHead(s.toString())
                        confirm.setBackgroundResource(R.mipmap.shop_icon_bottom_bg)
                    }
                    else -> {
                        confirm.setBackgroundResource(R.mipmap.shop_usual_btn_no_clickable_bg)
                        header.visibility = View.GONE
                        confirm.isClickable = false
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }


    override fun createPresenter() = InviteCodePresenter(this, this)

    /**
     * Called with type 0 after a lookup and with 1 after a random code; both cases show the avatar
     * from the reply.
     */
    override fun randomCodeInfo(info: InviteCodeInfo, type: Int) {
        this.type = type
        header.visibility = View.VISIBLE
        ImageUtil.loadCdnCircleColored(this, info.data.img_url, header)

        if (type == 1) {
            deleteCode.visibility = View.VISIBLE
            confirm.setBackgroundResource(R.mipmap.shop_icon_bottom_bg_false)
            // The watcher is detached around setText so that filling in the random code does not
            // run onTextChanged, which would reset type to 0 and fire another lookup.
            mCode.removeTextChangedListener(this)
            mCode.setText(info.data.referrer_id)
            mCode.addTextChangedListener(this)
        }
    }

    /**
     * Called when a lookup reply carries a non-zero error.
     */
    override fun bindError() {
        header.visibility = View.GONE
    }
}
