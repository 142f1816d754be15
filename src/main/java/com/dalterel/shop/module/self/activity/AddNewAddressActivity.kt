/*
 * Lets the user create a new delivery address or edit an existing one, then sends it to
 * AddNewAddressPresenter. initData fills the form from the address passed in the intent, or starts
 * from a blank MyAddressInfo.DataBean. Picking an area in AreaDialogFragment stores the chosen
 * entries in mList and shows their values joined by dashes. On save, the fields are checked in
 * order and copied into mDataBean. The area entries become province, city and district ids, and
 * address_id then decides between addAddress and modifyAddress.
 */
package com.dalterel.shop.module.self.activity

import android.view.LayoutInflater
import android.view.View
import com.talvefen.mvphelper.base.BindViewBaseActivity
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.InputUtils
import com.talvefen.mvphelper.utils.LinkUtils
import com.talvefen.mvphelper.utils.ToastUtil2
import com.dalterel.shop.R
import com.dalterel.shop.binding.AddAddressBinding
import com.dalterel.shop.module.self.AreaDialogFragment
import com.dalterel.shop.module.self.entity.MyAddressDialogInfo
import com.dalterel.shop.module.self.entity.MyAddressInfo
import com.dalterel.shop.module.self.presenter.AddNewAddressPresenter
import com.dalterel.shop.module.self.view.BaseCallback

class AddNewAddressActivity : BindViewBaseActivity<BaseCallback, AddNewAddressPresenter>(),
        BaseCallback, View.OnClickListener {

    /**
     * Area entries from the latest dialog pick. If it stays null or empty, saving keeps the
     * province, city and district ids already in mDataBean.
     */
    private var mList: List<MyAddressDialogInfo>? = null

    /**
     * The address being built or edited. Its address_id chooses add or modify when saving.
     */
    private var mDataBean: MyAddressInfo.DataBean? = null

    lateinit var bindView: AddAddressBinding

    override fun bindView(): View {
        bindView = AddAddressBinding.inflate(LayoutInflater.from(this))
        return bindView.root
    }

    override fun initData() {
        super.initData()

        bindView.titleBarView.setTitle(resources.getString(R.string.to_add_address))

        // A "bundle" extra with a "data" parcelable means edit mode, so every input is prefilled
        // from that address.
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            mDataBean = bundle.getParcelable("data")
            bindView.userName.setText(mDataBean?.consignee)
            bindView.userPhone.setText(mDataBean?.mobile)
            // Same dash-joined province-city-district format that the area dialog callback writes.
            bindView.tvAddSelector.setText("${mDataBean?.province_name}-${mDataBean?.city_name}-${mDataBean?.district_name}")
            bindView.userDetailAddress.setText(mDataBean?.address)
            // A defaultX of 1 marks the default address and ticks the checkbox. Saving writes 1 or
            // 0 back from it.
            bindView.checkBox.isChecked = mDataBean?.defaultX == 1
        } else {
            // Without a bundle there is a fresh, empty bean for the save step to fill.
            mDataBean = MyAddressInfo.DataBean()
        }
    }

    override fun initListener() {
        super.initListener()
        bindView.titleBarView.setClickBack(View.OnClickListener { ActivityCollector.finishActivity(this@AddNewAddressActivity) })

        bindView.saveAddress.setOnClickListener(this)

        bindView.tvAddSelector.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_add_selector -> {
                val areaDialogFragment = AreaDialogFragment()
                areaDialogFragment.setCallback(object : AreaDialogFragment.OnAreaCallBackListener {
                    override fun onAreaCallBack(list: List<MyAddressDialogInfo>) {
                        mList = list
                        // mList is still replaced by an empty result, but the shown label is left
                        // unchanged.
                        if (mList == null || mList!!.isEmpty()) {
                            return
                        }
                        // Example: values "A", "B", "C" build "A-B-C-", and the substring drops
                        // the trailing dash to give "A-B-C".
                        var addressContent: String = ""
                        for (i in list.indices) {
                            addressContent += mList!![i].value + "-"
                        }
                        bindView.tvAddSelector.setText(addressContent.substring(0, addressContent.length - 1))
                    }
                })
                areaDialogFragment.show(supportFragmentManager, "")
            }

            R.id.save_address -> {
                // Checks run in order. The first failing check shows its toast and returns, so
                // nothing reaches the presenter.
                if (InputUtils.isEmpty(bindView.userName.text.toString())) {
                    ToastUtil2.showToast(this, resources.getString(R.string.please_input_name))
                    return
                }
                if (InputUtils.isEmpty(bindView.userPhone.text.toString())) {
                    ToastUtil2.showToast(this, resources.getString(R.string.please_input_phone_number))
                    return
                }
                if (!LinkUtils.isPhoneNumber(bindView.userPhone.text.toString())) {
                    ToastUtil2.showToast(this, resources.getString(R.string.please_input_true_phone_number))
                    return
                }
                // Only the label text is checked, so an edited address with a prefilled area
                // passes without a new pick.
                if (InputUtils.isEmpty(bindView.tvAddSelector.text.toString())) {
                    ToastUtil2.showToast(this, resources.getString(R.string.please_select_your_area))
                    return
                }
                if (InputUtils.isEmpty(bindView.userDetailAddress.text.toString())) {
                    ToastUtil2.showToast(this, resources.getString(R.string.please_input_your_address))
                    return
                }
                mDataBean?.consignee = bindView.userName.text.toString()
                mDataBean?.mobile = bindView.userPhone.text.toString()
                mDataBean?.address = bindView.userDetailAddress.text.toString()
                if (bindView.checkBox.isChecked) {
                    mDataBean?.defaultX = 1
                } else {
                    mDataBean?.defaultX = 0
                }
                // Position maps to level: 0 is province, 1 is city, 2 is district. Any entries
                // after index 2 are ignored.
                if (mList != null && !mList!!.isEmpty()) {
                    for (i in mList!!.indices) {
                        val info = mList!![i]
                        when(i){
                            0->{
                                mDataBean?.province = info.key.toInt()
                            }
                            1->{
                                mDataBean?.city = info.key.toInt()
                            }
                            2->{
                                mDataBean?.district = info.key.toInt()
                            }
                        }
                    }
                }
                // an address id of 0 means the address has not been saved yet
                if(mDataBean?.address_id==0){
                    mPresenter?.addAddress(mDataBean)
                }else{
                    mPresenter?.modifyAddress(mDataBean)
                }
            }

            else -> {
            }
        }
    }

    override fun onSuccess() {

    }

    /**
     * The presenter gets this activity as its BaseCallback view.
     */
    override fun createPresenter(): AddNewAddressPresenter {
        return AddNewAddressPresenter(this)
    }
}
