/*
 * Shows a centred dialog with a superior's profile from SuperiorInfoBean and lets the user copy
 * contact details, dial the phone or open a QR image screen. ButterKnife binds the annotated view
 * fields, init fills them from superiorInfo.data, and onClick dispatches on the clicked view's id.
 * Whether wx_number is empty decides which of two phone rows is visible. Reads go through safe
 * calls, so a null bean or field shows as empty text, or as the text null inside concatenated
 * strings.
 */
package com.dalterel.shop.widget.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.ClipboardUtil
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.widght.dialog.BaseDialog
import com.dalterel.shop.R
import com.dalterel.shop.module.self.activity.TeamWxImageActivity
import com.dalterel.shop.module.self.entity.SuperiorInfoBean

class SuperiorInfoDialog(mContext: Context, private val superiorInfo: SuperiorInfoBean?) : BaseDialog(mContext, R.layout.dialog_superior_info, R.style.NormalDialogStyle, 0.0) {

    @BindView(R.id.superior_image)
    lateinit var superiorImage: ImageView
    @BindView(R.id.superior_name)
    lateinit var superiorName: TextView
    @BindView(R.id.superior_id)
    lateinit var superiorId: TextView
    @BindView(R.id.superior_level)
    lateinit var superiorLevel: TextView
    @BindView(R.id.superior_phone)
    lateinit var superiorPhone: TextView
    @BindView(R.id.superior_wx)
    lateinit var superiorWx: TextView
    @BindView(R.id.wx_qr)
    lateinit var wxQr: ImageView
    @BindView(R.id.line2)
    lateinit var line2: View
    @BindView(R.id.superior_phone2)
    lateinit var superiorPhone2: TextView
    @BindView(R.id.line)
    lateinit var line: View

    @BindView(R.id.wx_layout)
    lateinit var wxLayout: LinearLayout


    /**
     * Places the dialog window in the centre of the screen.
     */
    override fun setGravity() {
        window.setGravity(Gravity.CENTER)
    }

    override fun init() {
        var data = superiorInfo?.data
        ImageUtil.loadStringCircleDefault(context, data?.user_picture, superiorImage)
        superiorName.text = data?.nick_name
        // Kotlin turns a null user_no into the literal text null here, giving ID:null.
        superiorId.text = "ID:" + data?.user_no
        superiorLevel.text = data?.level_name

        // Without a WeChat number only the standalone phone row is shown
        if (TextUtils.isEmpty(data?.wx_number)) {
            // INVISIBLE keeps the WeChat block's space in the layout, unlike the GONE used for the
            // other row in the else branch.
            wxLayout.visibility = View.INVISIBLE
            superiorPhone2.visibility = View.VISIBLE
            line2.visibility = View.VISIBLE
            superiorPhone2.text = data?.mobile_phone
        } else {
            wxLayout.visibility = View.VISIBLE
            line2.visibility = View.GONE
            superiorPhone2.visibility = View.GONE

            // Here the phone goes into the row beside the WeChat number instead of superiorPhone2.
            superiorPhone.text = data?.mobile_phone
            superiorWx.text = data?.wx_number
        }
        // The QR view is only switched on here; with an empty code_img it keeps the visibility set
        // in the layout.
        if(!TextUtils.isEmpty(data?.code_img)){
            wxQr.visibility = View.VISIBLE
        }
    }


    /**
     * One handler serves all five clickable views and chooses the action by view id.
     */
    @OnClick(R.id.copy_info, R.id.cancel_btn, R.id.call_phone, R.id.copy_wx, R.id.wx_qr)
    fun onClick(view: View) {
        when (view.id) {
            R.id.cancel_btn -> {
                dismiss()
            }
            R.id.copy_info -> {
                // Example: user_no 12 and mobile_phone null produce ID:12, the phone label and
                // null, all on one line.
                var info = "ID:" + superiorInfo?.data?.user_no + "手机号：" + superiorInfo?.data?.mobile_phone
                var wx = superiorInfo?.data?.wx_number
                // The WeChat part is appended only when wx_number is non-empty.
                if (!TextUtils.isEmpty(wx)) {
                    info += "微信号：" + superiorInfo?.data?.wx_number
                }
                ClipboardUtil.copy(context, info)
                ToastUtil2.show(context, "已复制到粘贴板")
            }
            R.id.call_phone -> {
                val intent = Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + superiorInfo?.data?.mobile_phone))
                // NEW_TASK lets startActivity succeed even when the context is not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
                // The dialog closes after handing off to the dialer, while the copy actions leave
                // it open.
                dismiss()
            }
            R.id.copy_wx -> {
                val info = "微信号：" + superiorInfo?.data?.wx_number
                ClipboardUtil.copy(context, info)
                ToastUtil2.show(context, "已复制到粘贴板")
            }
            R.id.wx_qr -> {
                var bundle = Bundle()
                bundle.putBoolean("is_up", false)
                bundle.putString("code_img", superiorInfo?.data?.code_img)
                bundle.putString("code_create_time", superiorInfo?.data?.code_create_time)
                // !! requires data and code_is_lose to be non-null; otherwise this throws
                // NullPointerException before the activity starts.
                bundle.putInt("code_is_lose", superiorInfo?.data?.code_is_lose!!)
                // Opens TeamWxImageActivity with the QR fields in the bundle, and the dialog stays
                // open.
                ActivityCollector.startActivity(context, TeamWxImageActivity::class.java, bundle)
            }
        }
    }

}
