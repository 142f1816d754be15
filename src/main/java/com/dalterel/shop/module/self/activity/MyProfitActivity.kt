/*
 * Shows the user's balance screen. initData asks MyProfitPresenter for the cash balance, and the
 * answer arrives in getCashBalance, which fills the total, balance, gift-card and tips views and
 * shows or hides the convert button. getCashBalance also stores the balance in mUserMoney, which
 * is later sent as "total_money" to WithdrawalActivity. Until a balance arrives that value is
 * null, so an early click forwards null. The withdraw button calls checkSign, and the answer
 * arrives in getCheckSign, which picks between a dialog and a browser page; onActivityResult
 * reloads the balance.
 */
package com.dalterel.shop.module.self.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.talvefen.mvphelper.base.BindViewBaseActivity
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.NumberUtils
import com.talvefen.mvphelper.utils.SpanUtil
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSureCancel
import com.dalterel.shop.R
import com.dalterel.shop.binding.ProfitDetailBinding
import com.dalterel.shop.module.self.entity.CashIncomeInfo
import com.dalterel.shop.module.self.entity.CheckSignInfo
import com.dalterel.shop.module.self.presenter.MyProfitPresenter
import com.dalterel.shop.module.self.view.CashBalanceCallback
import com.dalterel.shop.web.DalteRelBrowserActivity

/**
 * 我的收益
 */
class MyProfitActivity : BindViewBaseActivity<CashBalanceCallback, MyProfitPresenter>(),
        CashBalanceCallback, View.OnClickListener {

    //余额
    private var mUserMoney: String? = null
    /**
     * Set only in bindView(); reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bindView: ProfitDetailBinding

    override fun bindView(): View {
        bindView = ProfitDetailBinding.inflate(LayoutInflater.from(this))
        return bindView.rootView
    }

    override fun getCashBalance(info: CashIncomeInfo) {

        // When data is null no view changes and mUserMoney keeps its previous value.
        if (info.data == null)
            return

        val data = info.data
        mUserMoney = data?.user_money
        //累计收益
        val totalMoneySpan = SpanUtil.builder(StringBuilder().append(resources.getString(R.string.mn_yuan))
                .append(NumberUtils.formatString(data?.user_money_total))
                .toString())
        totalMoneySpan.setRelativeSize(2f)
        totalMoneySpan.append("  "+resources.getString(R.string.due_to_state))
        totalMoneySpan.append(StringBuilder().append(resources.getString(R.string.mn_yuan))
                .append(NumberUtils.formatString(data?.drz_cash)).append(" (冻结)")
                .toString())
        // The rendered text is mn_yuan plus the formatted user_money_total, two spaces,
        // due_to_state, then mn_yuan plus the formatted drz_cash followed by " (冻结)".
        totalMoneySpan.into(bindView.tvTotalMoney)

        //余额
        bindView.profitMoney.text = resources.getString(R.string.mn_yuan) +
                NumberUtils.formatString(mUserMoney)
        //礼品卡
        bindView.giftCardMoney.text = StringBuilder().append(resources.getString(R.string.mn_yuan))
                .append(NumberUtils.formatString(data?.gift_cash))
                .toString()

        // The tips text is shown exactly as the server sent it, with no formatting.
        bindView.ruleDetail.text = info.data?.tips

        //兑换按钮
        if (data?.duihuan == 1) {
            // The button shows only when duihuan is exactly 1; 0, null or any other value hides
            // it.
            bindView.btRotateMitao.visibility = View.VISIBLE
        } else {
            bindView.btRotateMitao.visibility = View.GONE
        }

    }

    override fun getCheckSign(info: CheckSignInfo) {
        val data = info.data
        // Only state 2 skips the dialog and opens the gongmao_withdraw page; every other state
        // value shows the dialog.
        if (data.state != 2) {
            //去实名弹窗
            val dialog = ZxxDialogSureCancel(this)
            dialog.setSureText("去实名")
            dialog.setContentText("您尚未进行实名认证，实名认证后即可完成提现操作。")
            // The cancel button only dismisses the dialog and starts nothing.
            dialog.setOnCancelCallback(DismissListener(dialog))
            dialog.setOnSureCallback(object : ZxxDialogSureCancel.OnSureListener {
                override fun onSure() {
                    // The sure button marks btPutForward as selected, then opens
                    // WithdrawalActivity in "cash" mode with the stored balance.
                    bindView.btPutForward.isSelected = true
                    val bundle = Bundle()
                    bundle.putString("total_money", mUserMoney)
                    bundle.putString("mode", "cash")
                    ActivityCollector.startActivity(this@MyProfitActivity, WithdrawalActivity::class.java, bundle)
                }
            })
            dialog.show()
        } else {
            // The page address is the server_url string resource with "/#/gongmao_withdraw"
            // appended.
            ActivityCollector.startActivity(this@MyProfitActivity, DalteRelBrowserActivity::class.java,
                    "url", getString(R.string.server_url) + "/#/gongmao_withdraw")
        }
    }

    override fun createPresenter(): MyProfitPresenter {
        // This activity is passed twice, for both constructor parameters.
        return MyProfitPresenter(this, this)
    }

    override fun initData() {
        super.initData()

        //标题栏颜色修改
        bindView.titleBarView.titleView.setTextColor(resources.getColor(R.color.text_second_color))
        bindView.titleBarView.rightView.setTextColor(resources.getColor(R.color.text_small_color))

        bindView.titleBarView.setTitle(resources.getString(R.string.mn_balance))
        bindView.titleBarView.setRight(resources.getString(R.string.income_detail))
        bindView.titleBarView.line.visibility = View.GONE

        // This is the first balance load. mPresenter is nullable, so when it is null nothing loads
        // and the views keep their layout defaults.
        mPresenter?.getCashBalance()
    }

    override fun initListener() {
        super.initListener()
        bindView.titleBarView.setClickBack(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ActivityCollector.finishActivity(this@MyProfitActivity)
            }
        })
        bindView.titleBarView.setClickRight(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ActivityCollector.startActivity(this@MyProfitActivity, MyProfitDetailActivity::class.java)
            }
        })
        bindView.tvWithdrawDetail.setOnClickListener(this)
        bindView.btRotateMitao.setOnClickListener(this)
        bindView.btPutForward.setOnClickListener(this)
        //收益套餐
        bindView.incomeSetMoney.setOnClickListener(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode 3 is checked and requestCode is ignored, so any screen that returns 3
        // triggers a reload.
        if (resultCode == 3) {
            mPresenter?.getCashBalance()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            //提现明细
            R.id.tv_withdraw_detail -> ActivityCollector.startActivity(this, WithdrawDetailActivity::class.java, "mode", "cash")
            //余额转换
            R.id.bt_rotateMitao -> {
                // The selected state is set before launching and is never cleared in this class.
                bindView.btRotateMitao.isSelected = true
                val bundle = Bundle()
                bundle.putString("total_money", mUserMoney)
                bundle.putString("mode", "toMitao")
                // Request code 1 is used; if WithdrawalActivity returns result 3, onActivityResult
                // reloads the balance.
                ActivityCollector.startActivityForResult(this, WithdrawalActivity::class.java, bundle, 1)
            }
            //发起提现
            R.id.bt_putForward -> mPresenter?.checkSign()
            //收益套餐
            R.id.income_set_money -> ActivityCollector.startActivity(this,
                    DalteRelBrowserActivity::class.java,
                    "url", getString(R.string.server_url) + "/#/proportion")
        }


    }

    //事件实现类
    private class DismissListener(private val cancel: ZxxDialogSureCancel) : ZxxDialogSureCancel.OnCancelListener {

        /**
         * The listener keeps a reference to the dialog it was built with and dismisses that same
         * dialog.
         */
        override fun onCancel() {
            cancel.dismiss()
        }
    }

}
