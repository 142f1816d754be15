/*
 * Shows live-stream categories as swipeable tabs. initData binds the layout and asks the presenter
 * for the type list, which comes back through the typeInfo callback. typeInfo prepends two fixed
 * tabs, gives the combined list to the pager adapter and then builds a tab strip from that same
 * list, so tab index i and page index i always name the same type. initListener reads bindView, so
 * it must run after initData has set it.
 */
package com.dalterel.live.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import com.talvefen.mvphelper.base.RxBaseFragment
import com.talvefen.mvphelper.widght.WrapPagerIndicator
import com.dalterel.live.R
import com.dalterel.live.adapter.LiveFragmentStateAdapter
import com.dalterel.live.beans.LiveTypeBean
import com.dalterel.live.binding.LiveTabsBinding as FragmentLiveListBinding
import com.dalterel.live.callback.LiveTypeView
import com.dalterel.live.presenter.LiveListPresenter
import kotlin.jvm.JvmStatic
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class LiveListFragment : RxBaseFragment<LiveTypeView, LiveListPresenter>(), LiveTypeView {

    companion object {
        @JvmStatic
        fun getInstance(): Fragment {
            return LiveListFragment()
        }
    }

    /**
     * Set in initData; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var bindView: FragmentLiveListBinding
    /**
     * Stays null until typeInfo receives a non-empty list.
     */
    private var adapter: LiveFragmentStateAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_live_list

    override fun initData() {
        bindView = FragmentLiveListBinding.bind(mView)
        // The answer arrives through typeInfo, the LiveTypeView method this fragment implements.
        mPresenter.requestType()
    }

    override fun initListener() {
        super.initListener()
        // Sends the user to login when page 1 is selected while logged out.
        bindView.viewPager.addOnPageChangeListener(LoginPageChangeListener())
    }

    /**
     * If data or list is null or empty, no adapter is set and the pager stays blank. For example,
     * a server list [A, B] becomes all (id 0), followed (id -1), A, B: four pages.
     */
    override fun typeInfo(info: LiveTypeBean) {
        val data = info.data
        if (data !=null){
            val list = data.list
            if (list !=null && list.isNotEmpty()){
                // Two fixed tabs go in front of the server's types: "all" at 0 and "followed" at 1
                val mutableList = list.toMutableList()
                val typeBeanAll = LiveTypeBean.DataBean.ListBean()
                typeBeanAll.name = "全部"
                typeBeanAll.id = 0
                mutableList.add(0,typeBeanAll)

                val typeBeanAttention = LiveTypeBean.DataBean.ListBean()
                typeBeanAttention.name = "关注"
                typeBeanAttention.id = -1
                mutableList.add(1,typeBeanAttention)

                // The same list instance also feeds initMagicIndicator, which keeps titles and
                // pages in step.
                adapter = LiveFragmentStateAdapter(childFragmentManager,mutableList)
                bindView.viewPager.adapter = adapter

                initMagicIndicator(mutableList)

            }
        }
    }

    private fun initMagicIndicator(list : MutableList<LiveTypeBean.DataBean.ListBean>) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.scrollPivotX = 0.35f
        val adapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Counts the two fixed tabs as well, so it matches the pager's page count.
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = list[index].name
                simplePagerTitleView.setNormalColor(resources.getColor(R.color.gray_99))
                simplePagerTitleView.setSelectedColor(resources.getColor(R.color.white))
                // Tapping a title selects the page at the same index, which also triggers the
                // login check on page 1.
                simplePagerTitleView.setOnClickListener { bindView.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = WrapPagerIndicator(context)
                indicator.fillColor = resources.getColor(R.color.base_yellow)
                return indicator
            }
        }
        commonNavigator.adapter = adapter
        bindView.tabIndicator.navigator = commonNavigator
        // Ties the strip to the pager so swipes move the highlight and the indicator.
        ViewPagerHelper.bind(bindView.tabIndicator, bindView.viewPager);
    }

    /**
     * Left empty because loading starts in initData.
     */
    override fun lazyInitData() {
    }

    /**
     * Passes this fragment for both constructor arguments.
     */
    override fun createPresenter(): LiveListPresenter = LiveListPresenter(this,this)
}
