/*
 * Shows a full-width input bar pinned to the bottom of the window. setListener may be called
 * before or after the dialog is shown, because the click reads mListener only at the moment of the
 * tap.
 */
package com.dalterel.live.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dalterel.live.R

/**
 * 直播间文字输入框：点发送把内容交给 OnInputListener，清空并关闭
 */
class DialogInputMsg(context: Context) : Dialog(context) {

    private var mListener: OnInputListener? = null

    fun setListener(listener: OnInputListener?) {
        mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_input_msg)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        val input = findViewById<EditText>(R.id.input_message)
        findViewById<TextView>(R.id.confirm_btn)?.setOnClickListener {
            // Trimming strips leading and trailing whitespace, so a blank entry reaches the
            // listener as an empty string. The field is cleared after sending so the next opening
            // starts empty.
            mListener?.onTextSend(input?.text.toString().trim())
            input?.setText("")
            dismiss()
        }
    }

    interface OnInputListener {
        fun onTextSend(msg: String?)
    }
}
