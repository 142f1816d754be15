/*
 * Builds a shop screen with a user summary, level progress, daily sign-in and two paged product
 * lists (task goods and shop goods) under one shared pull-to-refresh layout. initData creates the
 * two child fragments, and initListener routes refresh and load-more to whichever page is showing.
 * It also gives each child a RefreshListener so the child can finish the shared spinner or reset
 * the other list. lazyInitData fills the pager and switches between logged-in and logged-out
 * layouts using the cached "user_status" flag. Results come back through the MyShopView callbacks,
 * and EventBus events of type 67, 2 and 20 refresh data or flip the login layout. The page
 * counters taskePage and shopGoodPage and the tab index select are shared by the listeners, the
 * child callbacks and the event handler.
 */
package com.dalterel.shop.module.myshop

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import butterknife.BindView

import com.talvefen.mvphelper.base.RxBaseFragment
import com.talvefen.mvphelper.common.MessageEvent
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.CacheUtils
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.NumberUtils
import com.talvefen.mvphelper.utils.UserInfoManager
import com.talvefen.mvphelper.widght.MyViewPager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dalterel.shop.module.enter.LoginActivity
import com.dalterel.shop.module.home.activity.MessageCenterActivity
import com.dalterel.shop.module.myshop.adapter.MyShopFragmentAdapter
import com.dalterel.shop.module.myshop.view.MyShopView
import com.dalterel.shop.module.myshop.entity.DirectlyInfo
import com.dalterel.shop.module.myshop.entity.GroupthInfo
import com.dalterel.shop.module.myshop.entity.SignInInfo
import com.dalterel.shop.module.myshop.fragment.MyShopGoodsFragment
import com.dalterel.shop.module.myshop.fragment.MyTaskGoodsFragment
import com.dalterel.shop.module.myshop.presenter.MyShopPresenter
import com.dalterel.shop.module.self.entity.BalanceInfo
import com.dalterel.shop.module.self.entity.CashIncomeInfo
import com.dalterel.shop.web.DalteRelBrowserActivity
import com.dalterel.shop.widget.dialog.SignInDialog
import com.sobot.chat.utils.DateUtil
import com.tencent.liteav.demo.beauty.R

import kotlin.jvm.JvmField

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements MyShopView so the presenter built in createPresenter can push results back into this
 * fragment. It also implements View.OnClickListener so one onClick dispatches every header button
 * by view id.
 */
class MyShopFragment : RxBaseFragment<MyShopView, MyShopPresenter>(), MyShopView, View.OnClickListener {
    @BindView(R.id.top_view)
    lateinit var topView: RelativeLayout
    /**
     * Shows the sum computed in getIncomeInfo.
     */
    @BindView(R.id.mitao_data)
    lateinit var mitaoData: TextView
    /**
     * Shows the sum computed in getCashBalance.
     */
    @BindView(2131297338)
    lateinit var moneyData: TextView
    /**
     * Title strip built by initMagicIndicator; it is hidden while logged out and shown again on
     * the login event.
     */
    @BindView(R.id.magic_indicator)
    lateinit var magicIndicator: MagicIndicator
    @BindView(R.id.layout_data)
    lateinit var layoutData: LinearLayout
    @BindView(R.id.user_layout)
    lateinit var userLayout: FrameLayout
    @BindView(R.id.message)
    lateinit var message: ImageView
    @BindView(R.id.rule_detail)
    lateinit var ruleDetail: ImageView
    /**
     * Second title strip, built by initIndicator with a line indicator. It is bound to the same
     * pager as magicIndicator, so both follow the same page.
     */
    @BindView(R.id.indicator)
    lateinit var mIndicator: MagicIndicator
    /**
     * Holds the two child fragments in mFragmentList order. The refresh handlers treat current
     * item 0 as the task-goods list and any other item as the shop-goods list.
     */
    @BindView(R.id.viewPager)
    lateinit var mViewPager: MyViewPager
    @BindView(R.id.sign_in)
    lateinit var signIn: TextView
    @BindView(R.id.level_detail)
    lateinit var mLevel: TextView
    @BindView(R.id.current_level_name)
    lateinit var currentLevelName: TextView
    @BindView(R.id.next_level_name)
    lateinit var nextLevelName: TextView
    @BindView(R.id.group_level)
    lateinit var groupLevel: TextView
    /**
     * Nullable, unlike the other bindings, so the animation listener in getGroupInfo checks it on
     * every frame.
     */
    @BindView(R.id.progress_bar)
    @JvmField
    var mProgressBar: ProgressBar? = null
    @BindView(R.id.no_login_layout)
    lateinit var noLoginLayout: LinearLayout
    @BindView(R.id.go_login)
    lateinit var goLogin: TextView
    /**
     * One refresh layout shared by both pages. The children report completion through
     * RefreshListener so the spinner or footer gets finished.
     */
    @BindView(R.id.smart_refresh)
    lateinit var smartRefresh: SmartRefreshLayout
    @BindView(R.id.m_headimg)
    lateinit var mHeadImg: ImageView
    @BindView(R.id.m_name)
    lateinit var mName: TextView
    @BindView(R.id.user_info_layout)
    lateinit var userInfoLayout: RelativeLayout
    @BindView(R.id.pull_data)
    lateinit var pullData: TextView
    @BindView(R.id.task_excitation)
    lateinit var taskExcitation: TextView//活动外显
    /**
     * Index of the last tab selected in the strip built by initIndicator; onClick passes it to
     * MyShopExplicateActivity as the "explicate" extra.
     */
    var select: Int = 0
    /**
     * Task-goods page counter. It is raised on load-more and set back to 1 on refresh, login and
     * logout, and when the shop child calls resetToFirstPage.
     */
    var taskePage = 1
    /**
     * Shop-goods page counter. It has the same resets as taskePage, and the shop child may also
     * overwrite it through updateShopGoodPage.
     */
    var shopGoodPage = 1
    /**
     * Backing list for the pager adapter, with the task fragment added first and the shop fragment
     * second.
     */
    private val mFragmentList = ArrayList<Fragment>()
    private var adapter: MyShopFragmentAdapter? = null
    private var myTaskGoodsFragment: MyTaskGoodsFragment? = null
    private var shopGoodFragment: MyShopGoodsFragment? = null
    /**
     * Kept so a later getSignInfo can update a dialog that is already open instead of stacking a
     * second one.
     */
    private var signInDialog: SignInDialog? = null

    /**
     * The child fragments are created here so initListener can attach their callbacks before
     * lazyInitData puts them in the pager. Registration is undone in onDestroy.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        myTaskGoodsFragment = MyTaskGoodsFragment.newInstance()
        shopGoodFragment = MyShopGoodsFragment.newInstance()
    }

    override fun initListener() {
        super.initListener()
        layoutData.setOnClickListener(this)
        ruleDetail.setOnClickListener(this)
        message.setOnClickListener(this)
        signIn.setOnClickListener(this)
        goLogin.setOnClickListener(this)
        userInfoLayout.setOnClickListener(this)
        taskExcitation.setOnClickListener(this)
        // Load-more always targets the page now showing. The counter is raised before the request,
        // so the first load-more after a refresh asks for page 2.
        smartRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                if (mViewPager.getCurrentItem() == 0) {
                    taskePage++
                    //加载任务商品数据
                    myTaskGoodsFragment?.requestData(true, taskePage)
                } else {
                    shopGoodPage++
                    //加载店铺商品数据
                    shopGoodFragment?.requestRefresh(true, shopGoodPage)
                }
            }
        })

        // A refresh reloads group info only when logged in and restarts the current page's counter
        // at 1. It calls resetNoMoreData so load-more works again after an earlier no-more-data
        // finish.
        smartRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                if (CacheUtils.getBoolean("user_status")) {
                    mPresenter.requestGroup()
                }
                smartRefresh.resetNoMoreData()
                if (mViewPager.getCurrentItem() == 0) {
                    taskePage = 1
                    //加载任务商品数据
                    myTaskGoodsFragment?.requestData(false, taskePage)

                } else {
                    shopGoodPage = 1
                    //加载店铺商品数据
                    shopGoodFragment?.requestRefresh(false, shopGoodPage)
                }
            }
        })

        // Callbacks from the task-goods child. Its updateShopGoodPage does nothing, so taskePage
        // is changed only by this fragment. Its resetToFirstPage reloads the shop list, not the
        // task list.
        myTaskGoodsFragment?.onSmartRefreshLister = object : MyShopFragment.RefreshListener {
            override fun updateShopGoodPage(page: Int) {
                //任务商品刷新加载回调
            }

            override fun finishRefresh2() {
                //完成刷新
                smartRefresh.finishRefresh()
            }

            override fun finishLoadMore2() {
                //完成加载
                smartRefresh.finishLoadMore()
            }

            override fun finishLoadMoreWithNoMoreData2() {
                //没有更多数据
                smartRefresh.finishLoadMoreWithNoMoreData()
            }

            // Passes false as the success flag to SmartRefreshLayout, so the running refresh or
            // load-more ends as failed. The plain finish calls above end it normally.
            override fun finishRefreshOrLoad(isLoadMore: Boolean) {
                if (isLoadMore) {
                    smartRefresh.finishLoadMore(false)
                } else {
                    smartRefresh.finishRefresh(false)
                }
            }

            override fun resetToFirstPage() {
                shopGoodPage = 1
                shopGoodFragment?.requestRefresh(false, shopGoodPage)
            }
        }

        // Same wiring for the shop-goods child, with two differences: updateShopGoodPage stores
        // the child's page in shopGoodPage, and resetToFirstPage reloads the task list from page
        // 1.
        shopGoodFragment?.onSmartRefreshLister = object : MyShopFragment.RefreshListener {
            override fun updateShopGoodPage(page: Int) {
                shopGoodPage = page
            }

            override fun finishRefresh2() {
                //完成刷新
                smartRefresh.finishRefresh()
            }

            override fun finishLoadMore2() {
                //完成加载
                smartRefresh.finishLoadMore()
            }

            override fun finishLoadMoreWithNoMoreData2() {
                //没有更多数据
                smartRefresh.finishLoadMoreWithNoMoreData()
            }

            override fun finishRefreshOrLoad(isLoadMore: Boolean) {
                if (isLoadMore) {
                    smartRefresh.finishLoadMore(false)
                } else {
                    smartRefresh.finishRefresh(false)
                }
            }

            override fun resetToFirstPage() {
                taskePage = 1
                myTaskGoodsFragment?.requestData(false, taskePage)
            }
        }
    }

    /**
     * Asks for tab titles, which come back through getTitleList to build both strips. It then
     * fills the pager and applies the logged-in or logged-out layout.
     */
    protected override fun lazyInitData() {
        mPresenter?.requestTitleList()
        //标题栏
        myTaskGoodsFragment?.let { mFragmentList.add(it) }
        shopGoodFragment?.let { mFragmentList.add(it) }
        adapter = MyShopFragmentAdapter(childFragmentManager, mFragmentList)
        mViewPager.setAdapter(adapter)
        val bundle = arguments
        // The bundle must be set, because the !! throws when the fragment has no arguments. A
        // missing "tab" key falls back to page 0.
        mViewPager.setCurrentItem(bundle!!.getInt("tab", 0))

        // Logged out: the user area, both strips and the task-incentive entry are hidden, the
        // login prompt is shown and swiping is locked on the current page.
        if (!CacheUtils.getBoolean("user_status")) {
            //未登陆状态
            magicIndicator.setVisibility(View.GONE)
            userInfoLayout.setVisibility(View.GONE)
            noLoginLayout.setVisibility(View.VISIBLE)
            mIndicator.setVisibility(View.GONE)
            taskExcitation.setVisibility(View.GONE)
            ruleDetail.setImageResource(2131231329)
            mViewPager.setScrollable(false)
            //不可滑动
        } else {
            //登录状态
            taskExcitation.setVisibility(View.VISIBLE)
            magicIndicator.setVisibility(View.VISIBLE)
            userInfoLayout.setVisibility(View.VISIBLE)
            noLoginLayout.setVisibility(View.GONE)
            if (CacheUtils.getBoolean("user_status")) {
                ImageUtil.loadStringCircle(context, UserInfoManager.getInstance().userPicture, mHeadImg)
                mName.setText(UserInfoManager.getInstance().nickname)
            }
            mViewPager.setScrollable(true)
            //可以滑动
            if (DateUtil.getCurrentTime(DateUtil.DATE_FORMAT2) == CacheUtils.getString("FirstSignIn")) {
                //今天已记录过日期
                mPresenter.requestSignInList(false)
            } else {
                //今天首次，记录日期
                mPresenter.requestSignInList(true)
                CacheUtils.putString("FirstSignIn", DateUtil.getCurrentTime(DateUtil.DATE_FORMAT2))
            }
        }
    }

    override fun createPresenter(): MyShopPresenter {
        return MyShopPresenter(this, this)
    }

    override fun getLayoutId(): Int = 2131493128

    /**
     * Shows user_money plus drz_cash; a null field throws at !!. For example, 12.5 and 3 display
     * formatFixed(15.5).
     */
    override fun getCashBalance(data: CashIncomeInfo) {
        if (data.data != null) {
            val drz_cash = data.data?.user_money!!.toDouble() + data.data?.drz_cash!!.toDouble()
            moneyData.setText(NumberUtils.formatFixed(drz_cash))
        }
    }

    /**
     * Both strips are built from the same list, so each has one tab per title.
     */
    override fun getTitleList(title: List<String>) {
        initMagicIndicator(title)
        initIndicator(title)
    }

    /**
     * Shows user_money plus user_money_drz, with the same !! behaviour on null fields as
     * getCashBalance.
     */
    override fun getIncomeInfo(data: BalanceInfo) {
        if (data.data != null) {
            val money = data.data?.user_money!!.toDouble() + data.data?.user_money_drz!!.toDouble()
            mitaoData.setText(NumberUtils.formatFixed(money))
        }
    }

    /**
     * Shows the direct count's total as plain text; nothing changes when data is null.
     */
    override fun getDirectlyInfo(data: DirectlyInfo) {
        if (data.data != null) {
            pullData.setText(data.data.total.toString())
        }
    }

    override fun getGroupInfo(data: GroupthInfo) {
        if (data.data != null && data.data!!.last != null) {
            // The bar's max is next_point and the animation below runs up to group_point, so it
            // shows group_point out of next_point. For example, 300 of 1000 fills 30%.
            mProgressBar?.setMax(data.data!!.last.next_point.toInt())
            // The names drop the "服务商" suffix for the two end labels. For example, level 1 gives
            // "店主服务商", shown as "店主".
            currentLevelName.setText(
                    getLevelName(data.data!!.last.level).replace("服务商", ""))
            nextLevelName.setText(
                    getLevelName(data.data!!.last.next_level).replace("服务商", ""))
            mLevel.setText(getLevelName(data.data!!.last.level))
            // getLevel returns 3 only for codes 4 and 41, which show the top-level text. Otherwise
            // a positive ponit shows the points still needed, and an empty or non-positive ponit
            // falls through to the next-level name.
            if (getLevel(data.data!!.last.level) == 3) {
                groupLevel.setText("已升至最高级别")
            } else if (!TextUtils.isEmpty(data.data!!.last.ponit) && data.data!!.last.ponit!!.toDouble() > 0) {
                groupLevel.setText("距离下一级别还差" + data.data!!.last.ponit + "成长值")
            } else {
                // Looks up the shifted code that getLevelName keeps for the next rank. For
                // example, 0→100 gives "店主服务商", 1→101 gives "区域服务商", and 3→103 or 31→131 give
                // "省级服务商".
                groupLevel.setText("即将升至" + getLevelName(data.data!!.last.level + 100))
            }

            // Animates from 0 to group_point over 1000 ms with acceleration. Each frame's Float is
            // truncated to Int, so 299.9 shows as 299.
            val valueAnimator = ValueAnimator.ofFloat(0f, data.data!!.last.group_point.toFloat()).setDuration(1000)
            valueAnimator.setInterpolator(AccelerateInterpolator())
            valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                if (mProgressBar != null) {
                    val progress = animation.animatedValue as Float
                    this@MyShopFragment.mProgressBar!!.setProgress(progress.toInt())
                }
            })
            valueAnimator.start()
        }
    }

    /**
     * Only is_sign == 0 shows the unsigned text, and null data counts as signed. When isShow is
     * false, only the button text changes.
     */
    override fun getSignInfo(data: SignInInfo, isShow: Boolean) {
        if (data.data != null && data.data!!.is_sign == 0) {
            signIn.setText("签到")
        } else {
            signIn.setText("已签到")
        }
        if (!isShow) {
            return
        }
        if (signInDialog != null && signInDialog!!.isShowing()) {
            signInDialog?.updateSignIn(data)
        } else {
            // A new dialog fires its own refresh callback once before show(), which requests the
            // list with true again. If that reply arrives after show(), the branch above updates
            // this dialog instead of creating another.
            signInDialog = SignInDialog(requireContext(), data, object : SignInDialog.RefreshListener {
                override fun refresh() {
                    mPresenter.requestSignInList(true)//状态变更后再次请求数据
                }
            })
            signInDialog?.refreshListener?.refresh()
            signInDialog?.show()
        }
    }

    /**
     * Dispatches by view id; clicks from views without a matching id do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rule_detail -> if (select == 0) {
                ActivityCollector.startActivity(context, MyShopExplicateActivity::class.java, "explicate", select)
            } else {
                ActivityCollector.startActivity(context, MyShopExplicateActivity::class.java, "explicate", select)
            }
            R.id.message -> ActivityCollector.startActivity(context, MessageCenterActivity::class.java)
            // Both the data block and the user row open the growth page, with its URL built from
            // the server_url string resource.
            R.id.layout_data, R.id.user_info_layout -> ActivityCollector.startActivity(context, DalteRelBrowserActivity::class.java, "url", getString(R.string.server_url) + "/shop/growth")
            // Requests with true, so the reply opens or updates the sign-in dialog whatever date
            // is stored in "FirstSignIn".
            R.id.sign_in -> mPresenter.requestSignInList(true)
            R.id.go_login -> ActivityCollector.startActivity(context, LoginActivity::class.java)
            R.id.task_excitation -> {
                // The extra "hiddenNavBar" = "1" goes with the URL to the browser activity.
                val setUrl = getString(R.string.server_url) + "/#/taskIncentive"
                ActivityCollector.startActivity(
                        context, DalteRelBrowserActivity::class.java, "url", setUrl, "hiddenNavBar", "1")//任务激励
            }
        }
    }

    /**
     * Builds the line-indicator strip. Selecting a tab stores its index in select. The selected
     * and deselected states set the same icon for a given position and the same white text, so
     * only the moving line marks the selection.
     */
    private fun initIndicator(titles: List<String>) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val view = LayoutInflater.from(context).inflate(2131493369, null)
                val indicator = view.findViewById<ImageView>(2131298224)!!
                val textView = view.findViewById<TextView>(R.id.indicator_title)!!
                textView.text = titles[index]
                commonPagerTitleView.setContentView(view)
                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onDeselected(i: Int, totalScrollPosition: Int) {
                        if (i == 0) {
                            indicator.setImageResource(2131231332)
                        } else {
                            indicator.setImageResource(2131231320)
                        }
                        textView.setTextColor(context.resources.getColor(R.color.white))
                    }

                    override fun onLeave(i: Int, totalScrollPosition: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(i: Int, totalScrollPosition: Int, enterPercent: Float, leftToRight: Boolean) {

                    }

                    override fun onSelected(index: Int, totalScrollPosition: Int) {
                        select = index
                        if (index == 0) {
                            indicator.setImageResource(2131231332)
                        } else {
                            indicator.setImageResource(2131231320)
                        }
                        textView.setTextColor(context.resources.getColor(R.color.white))
                    }
                })
                // Tapping a title moves the pager; the strip's own selection callbacks then follow
                // through the binding below.
                commonPagerTitleView.setOnClickListener { mViewPager.setCurrentItem(index) }

                return commonPagerTitleView
            }

            override fun getCount(): Int {
                return titles.size
            }

            // Draws a fixed 30dp by 3dp white line with rounded ends and a 5dp Y offset. The line
            // accelerates at its start edge and decelerates at its end edge while moving.
            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0).toFloat())
                indicator.setLineWidth(UIUtil.dip2px(context, 30.0).toFloat())
                indicator.setYOffset(UIUtil.dip2px(context, 5.0).toFloat())
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0).toFloat())
                indicator.setStartInterpolator(AccelerateInterpolator())
                indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
                indicator.setColors(context.resources.getColor(R.color.white))
                return indicator
            }
        })
        mIndicator.setNavigator(commonNavigator)
        // ViewPagerHelper.bind forwards the pager's scroll and page changes to the strip, which
        // drives onSelected and onDeselected.
        ViewPagerHelper.bind(mIndicator, mViewPager)
    }

    /**
     * Builds the pill-style strip with no line indicator, because getIndicator returns null.
     * Selection is shown by swapping the title background and icon. Unlike initIndicator, it does
     * not update select.
     */
    private fun initMagicIndicator(data: List<String>) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setAdjustMode(true)

        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return data.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val view = LayoutInflater.from(context).inflate(2131493369, null)
                val layout = view.findViewById<LinearLayout>(R.id.title_layout)!!
                val indicator = view.findViewById<ImageView>(2131298224)!!
                val textView = view.findViewById<TextView>(R.id.indicator_title)!!
                textView.text = data[index]
                commonPagerTitleView.setContentView(view)
                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onDeselected(i: Int, totalScrollPosition: Int) {
                        if (i == 0) {
                            indicator.setImageResource(2131231331)
                        } else {
                            indicator.setImageResource(2131231317)
                        }
                        layout.setBackgroundResource(2131231631)
                        textView.setTextColor(context.resources.getColor(2131099719))
                    }

                    // Selection also changes the ruleDetail icon: page 0 picks one of two icons by
                    // login state, and any other page uses a single icon whatever the state.
                    override fun onSelected(i: Int, totalScrollPosition: Int) {
                        if (i == 0) {
                            if (!CacheUtils.getBoolean("user_status")) {
                                ruleDetail.setImageResource(2131231329)
                            } else {
                                ruleDetail.setImageResource(2131231325)
                            }
                            layout.setBackgroundResource(2131231667)
                            indicator.setImageResource(2131231332)
                        } else {
                            ruleDetail.setImageResource(2131231322)
                            layout.setBackgroundResource(2131231628)
                            indicator.setImageResource(2131231320)
                        }
                        textView.setTextColor(context.resources.getColor(R.color.white))
                    }

                    override fun onLeave(i: Int, totalScrollPosition: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(i: Int, totalScrollPosition: Int, enterPercent: Float, leftToRight: Boolean) {

                    }
                })
                commonPagerTitleView.setOnClickListener { mViewPager.setCurrentItem(index) }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        })
        magicIndicator.setNavigator(commonNavigator)
        ViewPagerHelper.bind(magicIndicator, mViewPager)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because every branch touches views. Event types other than 67, 2 and
     * 20 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when {
            // Reloads group info when logged in and repeats the once-per-day sign-in check from
            // lazyInitData.
            event.type == 67 -> {
                if (CacheUtils.getBoolean("user_status")) {
                    mPresenter.requestGroup()
                }
                if (DateUtil.getCurrentTime(DateUtil.DATE_FORMAT2) == CacheUtils.getString("FirstSignIn")) {
                    //今天已记录过日期
                    mPresenter.requestSignInList(false)
                } else {
                    //今天首次，记录日期
                    mPresenter.requestSignInList(true)
                    CacheUtils.putString("FirstSignIn", DateUtil.getCurrentTime(DateUtil.DATE_FORMAT2))
                }
            }
            event.type == 2 -> {
                //登录成功通知
                magicIndicator.setVisibility(View.VISIBLE)
                mIndicator.setVisibility(View.VISIBLE)
                userInfoLayout.setVisibility(View.VISIBLE)
                noLoginLayout.setVisibility(View.GONE)
                taskExcitation.setVisibility(View.VISIBLE)
                // Unlike lazyInitData, requestGroup is called here without checking "user_status",
                // and both lists restart from page 1.
                mPresenter.requestGroup()
                if (CacheUtils.getBoolean("user_status")) {
                    ImageUtil.loadStringCircle(context, UserInfoManager.getInstance().userPicture, mHeadImg)
                    mName.setText(UserInfoManager.getInstance().nickname)
                }
                ruleDetail.setImageResource(2131231325)
                shopGoodPage = 1
                taskePage = 1
                //所有刷新数据
                shopGoodFragment?.requestRefresh(false, 1)
                myTaskGoodsFragment?.requestData(false, taskePage)
                mViewPager.setScrollable(true) //可以滑动
            }
            event.type == 20 -> {
                //退出登录通知
                magicIndicator.setVisibility(View.GONE)
                userInfoLayout.setVisibility(View.GONE)
                noLoginLayout.setVisibility(View.VISIBLE)
                mIndicator.setVisibility(View.GONE)
                taskExcitation.setVisibility(View.GONE)
                ruleDetail.setImageResource(2131231329)
                // Returns to page 0 before swiping is locked, so the logged-out user stays on the
                // task list, and only that list is reloaded.
                mViewPager.setCurrentItem(0)
                taskePage = 1
                myTaskGoodsFragment?.requestData(false, 1)
                mViewPager.setScrollable(false) //不可滑动
            }
        }
    }

    /**
     * Ranks level codes from 0 to 3. Only rank 3 is tested, in getGroupInfo, to detect the top
     * level.
     */
    private fun getLevel(level: Int): Int {
        return when (level) {
            1 -> 1//店主服务商
            3, 31 -> 2//区域服务商
            4, 41 -> 3//省级服务商
            else -> 0//普通
        }
    }

    /**
     * Codes 100, 101, 103 and 131 serve the level+100 lookup in getGroupInfo, and unknown codes
     * give an empty name. The top codes 4 and 41 never reach that lookup, because getLevel returns
     * 3 for them first.
     */
    private fun getLevelName(level: Int): String {
        return when (level) {
            0 -> "普通会员"
            1, 100 -> "店主服务商"
            101, 3, 31 -> "区域服务商"
            4, 41, 103, 131 -> "省级服务商"
            else -> ""
        }
    }

    /**
     * Contract each child fragment uses to report to this fragment, which owns the shared refresh
     * layout and both page counters.
     */
    interface RefreshListener {

        /**
         * Only the shop child's handler stores the page; the task child's handler ignores it.
         */
        fun updateShopGoodPage(page: Int)

        fun finishRefresh2()

        fun finishLoadMore2()

        fun finishLoadMoreWithNoMoreData2()

        fun finishRefreshOrLoad(isLoadMore: Boolean)

        /**
         * Each handler reloads the other list from page 1, not the list of the child that calls
         * it.
         */
        fun resetToFirstPage()
    }


}
