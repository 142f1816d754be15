/*
 * Shows a store's data center. On start it asks the presenter for today's figures and the store
 * profile. The presenter answers through todayDataInfo and shopInfo, which fill the figures and
 * the header. A tap on the rule-explanation view requests the rule text, and ruleInfo then shows
 * it in a dialog.
 */
package com.dalterel.myshop.activity

import android.view.LayoutInflater
import android.view.View
import com.talvefen.mvphelper.base.BindViewBaseActivity
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.RxViewClick
import com.dalterel.myshop.R
import com.dalterel.myshop.contract.StoreDataView
import com.dalterel.myshop.bean.RuleInfo
import com.dalterel.myshop.bean.StoreDataInfo
import com.dalterel.myshop.bean.StoreInfo
import com.dalterel.myshop.binding.StoreDataBinding
import com.dalterel.myshop.presenter.StoreDataPresenter
import com.dalterel.myshop.widget.RuleExplanationDialog

/**
 *
 * 名称　云店数据中心
 *
 */
class StoreDataActivity : BindViewBaseActivity<StoreDataView, StoreDataPresenter>(), StoreDataView, RxViewClick.OnViewClickListener {

	private lateinit var bindView: StoreDataBinding
	override fun createPresenter() = StoreDataPresenter(this, this)

	override fun bindView(): View {
		bindView = StoreDataBinding.inflate(LayoutInflater.from(this))
		return bindView.root
	}

	override fun initData() {
		super.initData()
		bindView.toolbar.setTitle("蜜店数据中心")
		// Each callback fills only its own views, so neither one depends on the other having
		// arrived.
		mPresenter.todayData()
		mPresenter.requestStoreInfo()
	}

	override fun initListener() {
		// Only this view is routed through RxViewClick to onClick; the back and order-center views
		// use plain listeners.
		RxViewClick.setClickListener(this, bindView.ruleExplanation)

		bindView.toolbar.setClickBack(object : View.OnClickListener {
			override fun onClick(view: View?) {
				ActivityCollector.finishActivity(this@StoreDataActivity)
			}
		})

		bindView.orderCenter.setOnClickListener(object : View.OnClickListener {
			override fun onClick(view: View?) {
				ActivityCollector.startActivity(this@StoreDataActivity, StoreOrderCenterActivity::class.java)
			}
		})
	}

	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.rule_explanation -> {
				//规则说明
				mPresenter.requestExplanation()
			}
		}
	}

	override fun ruleInfo(it: RuleInfo?) {
		// The response may be null; it is passed to the dialog unchanged.
		RuleExplanationDialog(this, it).show()
	}

	override fun shopInfo(it: StoreInfo?) {
		bindView.shopName.text = it?.data?.title
		// A null response or desc leaves just the "介绍：" prefix.
		bindView.shopDesc.text = "介绍：" + (it?.data?.desc ?: "")
		val logo = it?.data?.logo_pic
		ImageUtil.loadStringCircleHeader(this, logo, bindView.logoImage, resources.getColor(R.color.red_bold))

		// The background image is replaced only when back_pic is non-empty; otherwise the layout's
		// image stays.
		if (!it?.data?.back_pic.isNullOrEmpty()) {
			val newUrl = it?.data?.back_pic
			ImageUtil.loadCdnLow(this, newUrl, bindView.backImage)
		}
	}

	override fun todayDataInfo(it: StoreDataInfo?) {
		// Calling toString on a null-safe chain gives the text "null" when the response, data or
		// field is null, e.g. a missing total_income shows "null".
		bindView.totalMoney.text = it?.data?.total_income.toString()
		bindView.orderNum.text = it?.data?.today_number.toString()
		bindView.todayMoney.text = it?.data?.today_amount.toString()
		bindView.todayTotal.text = it?.data?.today_income.toString()
	}
}
