/*
 * Shows the signed-in user's own store: a header with name, description, logo and background, and
 * a tab pager of live, short-video and goods fragments built from the store's category list.
 * lazyInitData asks MiStorePresenter for store info, and the shopInfo callback rebuilds the shared
 * title and fragment lists that the pager adapter reads. Header buttons edit the store, share it,
 * post a start-live event or change the background through camera or album, cropping and upload.
 * The share dialog's mini-QR option requests goods, and storeGoods picks one list from them for
 * ShareStoreDialog. bindView is lateinit and is set in initData, so the other callbacks rely on it
 * having run first.
 */
package com.dalterel.myshop.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.talvefen.mvphelper.base.RxBaseFragment
import com.talvefen.mvphelper.common.MessageEvent
import com.talvefen.mvphelper.common.bean.JsShareBean
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.CacheUtils
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.PhotoUtils
import com.talvefen.mvphelper.utils.RxViewClick
import com.talvefen.mvphelper.utils.StatusBarUtils
import com.talvefen.mvphelper.utils.UserInfoManager
import com.talvefen.mvphelper.widght.dialog.SelectPicDialog
import com.talvefen.mvphelper.widght.dialog.ShareDialog
import com.dalterel.live.fragment.LiveAllFragment
import com.dalterel.myshop.R
import com.dalterel.myshop.contract.StoreInfoView
import com.dalterel.myshop.activity.AddStoreGoodsActivity
import com.dalterel.myshop.activity.EditStoreActivity
import com.dalterel.myshop.activity.StoreDataActivity
import com.dalterel.myshop.adapter.TabFragmentPagerAdapter
import com.dalterel.myshop.binding.StoreHomeBinding
import com.dalterel.myshop.bean.MyStoreGoodInfo
import com.dalterel.myshop.bean.StoreInfo
import com.dalterel.myshop.presenter.MiStorePresenter
import com.dalterel.myshop.widget.ShareStoreDialog
import com.dalterel.video.view.fragment.VideoShowFragment
import com.zhihu.matisse.internal.utils.PathUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * Implements StoreInfoView so the presenter can report results through shopInfo and storeGoods.
 */
class MiStoreFragment : RxBaseFragment<StoreInfoView, MiStorePresenter>(), StoreInfoView,
    View.OnClickListener, RxViewClick.OnViewClickListener {

    /**
     * Tab titles, kept index-for-index with mFragmentList; both lists go to the adapter, so
     * shopInfo clears and refills them together.
     */
    private var title: MutableList<String> = mutableListOf()
    private lateinit var bindView: StoreHomeBinding
    /**
     * The same list instance is handed to the adapter and then changed in place, followed by
     * notifyDataSetChanged.
     */
    private val mFragmentList: ArrayList<Fragment> = ArrayList()
    private var adapter: TabFragmentPagerAdapter? = null
    /**
     * Latest store data from shopInfo, possibly with title, desc and logo filled from the user
     * profile; null until the first response, and read by the edit and share actions.
     */
    private var mStoreInfo: StoreInfo.Data? = null
    /**
     * Cached tab fragments are reused across shopInfo calls through ?:, and an event of type 20
     * clears them.
     */
    private var videoShowFragment: VideoShowFragment? = null
    private var shopGoodsFragment: ShopGoodsFragment? = null
    private var liveTypeFragment: LiveAllFragment? = null
    private var goodsInfo: MyStoreGoodInfo? = null

    companion object {
        @JvmStatic
        fun getInstance(): MiStoreFragment {
            return MiStoreFragment()
        }
    }

    override fun createPresenter(): MiStorePresenter {
        return MiStorePresenter(this, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mi_store
    }

    override fun initData() {
        // Top padding equal to the status bar height keeps the header below the status bar.
        bindView = StoreHomeBinding.bind(mView)
        mView.setPadding(0, StatusBarUtils.getStatusBarHeight(context), 0, 0)
        RxViewClick.setClickListener(this, bindView.shareShop)
    }

    override fun initListener() {
        super.initListener()
        bindView.edit.setOnClickListener(this)
        bindView.shareShop.setOnClickListener(this)
        bindView.startBroadcast.setOnClickListener(this)
        bindView.changeBg.setOnClickListener(this)
        // Refresh goes only to the currently shown tab; the size check guards the currentItem
        // lookup on an empty list.
        bindView.smartRefresh.setOnRefreshListener {
            if (mFragmentList.size > 0 && mFragmentList[bindView.viewpager.currentItem] is ShopGoodsFragment) {
                shopGoodsFragment?.refresh()
            } else if (mFragmentList.size > 0 && mFragmentList[bindView.viewpager.currentItem] is LiveAllFragment) {
                liveTypeFragment?.refresh()
            } else if (mFragmentList.size > 0 && mFragmentList[bindView.viewpager.currentItem] is VideoShowFragment) {
                // 短视频页无需刷新
            }
            // Ends the refresh indicator after a delay of 1000 ms, whichever tab is shown.
            bindView.smartRefresh.finishRefresh(1000)
        }
        //viewpager滑动切换监听
        bindView.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The data and add-goods buttons appear only on the goods tab; with tabs [live,
            // goods], position 1 shows them and position 0 hides them.
            override fun onPageSelected(position: Int) {
                if (mFragmentList[position] is ShopGoodsFragment) {
                    bindView.storeData.visibility = View.VISIBLE
                    bindView.storeAddGoods.visibility = View.VISIBLE
                } else {
                    bindView.storeData.visibility = View.GONE
                    bindView.storeAddGoods.visibility = View.GONE
                }
            }
        })
        bindView.storeData.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ActivityCollector.startActivity(activity, StoreDataActivity::class.java)
            }
        })
        bindView.storeAddGoods.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(activity, AddStoreGoodsActivity::class.java)
                // Request code 1 is matched in onActivityResult together with result code 1 to
                // reload the goods tab.
                startActivityForResult(intent, 1)
            }
        })
    }

    override fun lazyInitData() {
        EventBus.getDefault().register(this)
        bindView.smartRefresh.setEnableLoadMore(false)
        // Store info is fetched only while the cached "user_status" flag is true.
        if (CacheUtils.getBoolean("user_status")) {
            mPresenter.requestStoreInfo()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 1 is not Activity.RESULT_OK (-1), so this case is checked apart from the
        // block below.
        if (resultCode == 1 && requestCode == 1) {
            shopGoodsFragment?.requestGood()
        }
        if (resultCode == Activity.RESULT_OK) {
            // The image goes on to cropping, and the CROP branch below handles the cropped result.
            if (requestCode == PhotoUtils.CAMERA) {//从拍照添加图片
                PhotoUtils.cropImage(this, PhotoUtils.imageUri, 900, 450, 2, 1)
            } else if (requestCode == PhotoUtils.ALBUM && data != null) {//从相册添加图片
                PhotoUtils.cropImage(this, data.data, 900, 450, 2, 1)
            } else if (requestCode == PhotoUtils.CROP && data != null) {//裁剪完成
                // The cropped image is shown at once, and the file resolved from cropUri is then
                // uploaded through storePic.
                ImageUtil.loadUriDefault(context, PhotoUtils.cropUri, bindView.myShopBg)
                mPresenter.storePic(
                    File(
                        PathUtils.getPath(
                            context, PhotoUtils.cropUri
                        )
                    )
                )
            } else if (requestCode == 0) {//编辑店铺信息返回
                mPresenter.requestStoreInfo()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.edit -> {//编辑店铺信息
                // mStoreInfo travels as a Serializable inside an extra named "bundle"; it is null
                // if no store info has arrived yet.
                val bundle = Bundle()
                bundle.putSerializable("StoreInfo", mStoreInfo)
                val intent = Intent(activity, EditStoreActivity::class.java)
                intent.putExtra("bundle", bundle)
                startActivityForResult(intent, 0)
            }
            R.id.start_broadcast -> {//开始直播
                // Posts type 80 on the default bus; this fragment's own handler only acts on types
                // 67 and 20.
                EventBus.getDefault().post(MessageEvent(80, null))
            }
            R.id.share_shop -> {//分享
                // The share page address is built from the server_url string plus the user's id
                // and user number; title, description and image come from the nickname and the
                // store data.
                val data = JsShareBean.ShareDataBean().apply {
                    webpageUrl =
                        getString(R.string.server_url) + "/#/myHoneyShop?weChatSharing=" + 16 + "&user_id=" + UserInfoManager.getInstance().userId + "&shopUserNo=" + UserInfoManager.getInstance().userNo
                    title =
                        "“" + UserInfoManager.getInstance().nickname + "” 拍了拍你"
                    description = (
                            "我发现了一家优质店铺「" + mStoreInfo?.title + "」，" +
                                    "你也进来看看吧。")
                    imageUrl =
                        mStoreInfo?.logo_pic
                }
                val shareDialog = ShareDialog(context, data)
                // Asks for the current user's goods; storeGoods receives them and opens the store
                // share dialog.
                shareDialog.setMiniQrListener(object : ShareDialog.OnMiniQrShareListener {
                    override fun onMiniQrShare() {
                        mPresenter.requestGood(UserInfoManager.getInstance().userId.toString())
                    }
                })
                shareDialog.show()
                shareDialog.showLastOption()
            }
            R.id.change_bg -> {//更改背景
                //创建对话框实例
                val cameraDialog = SelectPicDialog(activity)
                // Camera and album results come back to onActivityResult under PhotoUtils' request
                // codes.
                cameraDialog.cameraListener = object : SelectPicDialog.OnCameraClickListener {
                    override fun onCameraClick() {
                        PhotoUtils.openCamera(this@MiStoreFragment)
                    }
                }
                cameraDialog.albumListener = object : SelectPicDialog.OnAlbumClickListener {
                    override fun onAlbumClick() {
                        PhotoUtils.openAlbum(this@MiStoreFragment)
                    }
                }
                cameraDialog.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in lazyInitData.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the presenter and view calls below run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Type 67 reloads store info under the same "user_status" condition as lazyInitData.
        if (event.getType() == 67) {
            if (CacheUtils.getBoolean("user_status")) {
                mPresenter.requestStoreInfo()
            }
        } else if (event.getType() == 20) {
            // Dropping the adapter and cached fragments makes the next shopInfo create new ones
            // and a new adapter instead of notifying the old one.
            adapter = null
            videoShowFragment = null
            shopGoodsFragment = null
            liveTypeFragment = null
        }
    }

    /**
     * Rebuilds the header and tabs from scratch each time: the lists are cleared first, then
     * refilled from cat_list.
     */
    override fun shopInfo(data: StoreInfo?) {
        mStoreInfo = data?.data
        mFragmentList.clear()
        title.clear()
        // With an empty title, nickname, a greeting description and the profile picture are used
        // and sent back through updateUserInfo; the local fields change only when data.data is
        // non-null.
        if (data?.data?.title.isNullOrEmpty()) {
            val title = UserInfoManager.getInstance().nickname
            val desc = "欢迎来到 " + UserInfoManager.getInstance().nickname + "的蜜店"
            mStoreInfo?.title = title
            mStoreInfo?.desc = desc
            mStoreInfo?.logo_pic = UserInfoManager.getInstance().userPicture
            mPresenter.updateUserInfo("", title, desc, UserInfoManager.getInstance().userPicture)
        }
        bindView.myName.text = mStoreInfo?.title + "的店铺"
        bindView.scribe.text = ("介绍：" + mStoreInfo?.desc)
        ImageUtil.loadStringCircleDefault(context, data?.data?.logo_pic, bindView.myHeadImg)
        // The background is replaced only when back_pic is non-empty; otherwise the current image
        // stays.
        if (!data?.data?.back_pic.isNullOrEmpty()) {
            ImageUtil.loadStringDefault(context, data?.data?.back_pic, bindView.myShopBg)
        }
        val bundle = Bundle()
        // is_choice goes to the goods tab as an argument, defaulting to 0, and is cached as a
        // string for storeGoods; with null data the cached string is "null".
        bundle.putInt("is_choice", mStoreInfo?.is_choice ?: 0)
        CacheUtils.putString("is_choice", data?.data?.is_choice.toString())
        val catList = data?.data?.cat_list
        // Tabs follow cat_list order: id 1 is live, 2 short video, 3 goods, each added only when
        // is_an == 1, and other ids are ignored. For [{id 3, is_an 1}, {id 1, is_an 0}] only the
        // goods tab is built.
        if (catList != null && catList.size > 0) {
            for (catBean in catList) {
                if (catBean?.id == 1) {
                    //直播
                    if (catBean?.is_an == 1) {
                        liveTypeFragment = liveTypeFragment ?: LiveAllFragment.getFragment()
                        mFragmentList.add(liveTypeFragment!!)
                        title.add("直播")
                    }
                } else if (catBean?.id == 2) {
                    //短视频
                    if (catBean?.is_an == 1) {
                        videoShowFragment = videoShowFragment ?: VideoShowFragment()
                        mFragmentList.add(videoShowFragment!!)
                        title.add("短视频")
                    }
                } else if (catBean?.id == 3) {
                    //商品
                    if (catBean?.is_an == 1) {
                        shopGoodsFragment = shopGoodsFragment ?: ShopGoodsFragment.getInstance()
                        shopGoodsFragment?.arguments = bundle
                        mFragmentList.add(shopGoodsFragment!!)
                        title.add("商品")
                    }
                }
            }
            // The first pass creates the adapter and attaches the tab layout and indicator; later
            // passes only notify, because the adapter holds the same list references.
            if (adapter == null) {
                adapter = TabFragmentPagerAdapter(childFragmentManager, mFragmentList, title)
                bindView.viewpager.adapter = adapter
                bindView.tabLayout.setupWithViewPager(bindView.viewpager)
                bindView.idIndicator.setupWithViewPager(bindView.viewpager)
            } else {
                adapter?.notifyDataSetChanged()
            }
            // The page listener fires only on page changes, so the buttons for a goods tab at
            // index 0 are shown here.
            if (mFragmentList.size > 0 && mFragmentList[0] is ShopGoodsFragment) {
                bindView.storeData.visibility = View.VISIBLE
                bindView.storeAddGoods.visibility = View.VISIBLE
            }
        }
    }

    override fun storeGoods(data: List<MyStoreGoodInfo>?) {
        // With two or more lists, index 1 is used when index 0 has no data, or when the cached
        // is_choice is non-empty and not "1"; otherwise index 0. For example, is_choice "0" with
        // data at index 0 picks index 1; a single list gives index 0, and an empty or null list
        // gives null.
        goodsInfo = if (data?.size ?: 0 > 1) {
            val info = data?.get(0)
            if (info?.data == null || info.data!!.isEmpty()) {
                data?.get(1)
            } else {
                val isChoice = CacheUtils.getString("is_choice")
                if (!isChoice.isNullOrEmpty() && isChoice != "1") {
                    data?.get(1)
                } else {
                    data?.get(0)
                }
            }
        } else {
            data?.getOrNull(0)
        }
        // The dialog opens even when goodsInfo or mStoreInfo is null.
        ShareStoreDialog(context, mStoreInfo, goodsInfo).show()
    }

}
