/*
 * Shows a centered dialog that lists rule text from a RuleInfo under its title. The confirm button
 * closes the dialog.
 */
package com.dalterel.myshop.widget

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvefen.mvphelper.widght.dialog.BaseDialog
import com.dalterel.myshop.R
import com.dalterel.myshop.adapter.RuleAdapter
import com.dalterel.myshop.bean.RuleInfo
import com.dalterel.myshop.binding.RuleListBinding

/**
 * 规则说明弹窗
 */
class RuleExplanationDialog(mContext: Context, val data: RuleInfo?) : BaseDialog(mContext, R.layout.dialog_rule_explanation, R.style.Dialog, 0.0) {
    private val bindView: RuleListBinding by lazy { RuleListBinding.bind(mView) }

    override fun init() {
        // If data or its inner data is null, the title is set to null and RuleAdapter receives
        // null too.
        bindView.title.text = data?.data?.topTitle
        bindView.ruleList.layoutManager = LinearLayoutManager(mContext)
        bindView.ruleList.adapter = RuleAdapter(data?.data?.midText)
        bindView.sure.setOnClickListener {
            dismiss()
        }
    }

    override fun setGravity() {
        window.setGravity(Gravity.CENTER)
    }
}
