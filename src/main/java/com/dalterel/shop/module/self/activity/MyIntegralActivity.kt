/*
 * Shows the user's balance figures on a wallet screen built on the MVP base class. bindView
 * inflates the layout, and initData styles the title bar and asks the presenter for profit data.
 * The presenter answers through getMyProfitInfo or error. getMyProfitInfo stores user_money in
 * mUserMoney so the withdrawal button can pass it on, and reveals the withdrawal and transfer
 * buttons when the server flags are 1. Clicks on the four action views are routed through onClick
 * by view id, and a result code of 4 from a launched screen triggers a fresh fetch.
 */
package com.dalterel.shop.module.self.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.talvefen.mvphelper.base.BindViewBaseActivity
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.ToastUtil2
import com.dalterel.shop.R
import com.dalterel.shop.binding.WalletBinding
import com.dalterel.shop.module.self.entity.BalanceInfo
import com.dalterel.shop.module.self.presenter.MyIntegralPresenter
import com.dalterel.shop.module.self.view.ProfitCallback
import com.dalterel.shop.web.DalteRelBrowserActivity

class MyIntegralActivity : BindViewBaseActivity<ProfitCallback, MyIntegralPresenter>(), ProfitCallback, View.OnClickListener {


    /**
     * Last balance received; null until the first reply with data, and passed as total_money to
     * the withdrawal screen.
     */
    private var mUserMoney: String? = null

    lateinit var bindView: WalletBinding

    override fun bindView(): View {
        bindView = WalletBinding.inflate(LayoutInflater.from(this))
        return bindView.rootView
    }

    override fun error(s: String) {
        ToastUtil2.show(this@MyIntegralActivity, s);
    }

    override fun getMyProfitInfo(balanceInfo: BalanceInfo) {
        // A reply without data leaves every label and button as it was.
        if (balanceInfo.data != null) {
            val data = balanceInfo.data
            mUserMoney = data?.user_money
            bindView.tvTotalMoney.text = data?.user_money
            bindView.tvTodayProfit.text = data?.today_total
            // Unlike the neighbouring fields this one is converted with toString, so its type need
            // not be String.
            bindView.tvDayWait.text = data?.today_user_money_drz.toString()
            bindView.tvWaitProfit.text = data?.gain_money_total

            // Label text is the remain_drz_hint resource text followed directly by user_money_drz,
            // with no separator added here.
            bindView.waitMitao.text = resources.getString(R.string.remain_drz_hint) + data?.user_money_drz

            // This method only ever makes the two buttons visible, never hides them, so they keep
            // their layout visibility until a reply carries a flag of 1.
            if (data?.tixian == 1) {
                bindView.btWithdrawal.visibility = View.VISIBLE
            }
            if (data?.zhuanzhang == 1) {
                bindView.btTransfer.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("ResourceType")
    override fun initData() {
        super.initData()
        bindView.titleBarView.titleView.setTextColor(resources.getColor(R.color.font_color_32))
        bindView.titleBarView.rightView.setTextColor(resources.getColor(R.color.font_ellipse_bg_transparent_white))
        bindView.titleBarView.setTitle(resources.getString(R.string.mitao_integral))
        bindView.titleBarView.setRight(resources.getString(R.string.jifenshuoming))
        // mPresenter is nullable, so no request is made if no presenter exists yet.
        mPresenter?.getMyProfit()
    }

    override fun initListener() {
        super.initListener()

        bindView.titleBarView.setClickBack {
            ActivityCollector.finishActivity(this)
        }

        bindView.titleBarView.setClickRight {
            //积分说明
            ActivityCollector.startActivity(this, MitaoIntegralActivity::class.java)
        }

        // All four views share this activity as their listener; onClick tells them apart by view
        // id.
        bindView.btWithdrawal.setOnClickListener(this)
        bindView.tvWithdrawDetail.setOnClickListener(this)
        bindView.incomeSet.setOnClickListener(this)
        bindView.btTransfer.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, not requestCode, so any screen launched for a result that
        // returns 4 refreshes the figures, e.g. the withdrawal screen started with request code 1.
        when (resultCode) {
            4 ->  //更新收益数据
                mPresenter?.getMyProfit()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.income_set -> //提成设置
                ActivityCollector.startActivity(this, DalteRelBrowserActivity::class.java, "url", getString(R.string.server_url) + "/#/proportion")

            R.id.bt_withdrawal ->  //提现
            {
                // The withdrawal screen receives the current balance and mode "mitao" in a bundle.
                // It is started for a result so its result code can reach onActivityResult.
                val bundle = Bundle()
                bundle.putString("total_money", mUserMoney)
                bundle.putString("mode", "mitao")
                ActivityCollector.startActivityForResult(this, WithdrawalActivity::class.java, bundle, 1)
            }
            R.id.bt_transfer ->  //转账
                ActivityCollector.startActivity(this, DalteRelBrowserActivity::class.java, "url", getString(R.string.server_url) + "/#/transfer")
            R.id.tv_withdraw_detail ->  //提现记录
                ActivityCollector.startActivity(this, WithdrawDetailActivity::class.java, "mode", "mitao")
        }
    }

    //MPV模式 中为其提供Presenter实例
    override fun createPresenter() = MyIntegralPresenter(this@MyIntegralActivity, this@MyIntegralActivity)
}
