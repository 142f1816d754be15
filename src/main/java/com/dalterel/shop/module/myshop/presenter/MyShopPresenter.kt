/*
 * Drives a fragment's shop home screen. It supplies fixed tab titles, builds a QR share dialog,
 * and loads income, cash balance, sign-in, DirectlyInfo and GroupthInfo data. Each load composes a
 * ShopApiHolder observable with BaseActivity.setThread() and the fragment's bindToLifecycle(). It
 * hands the typed response to a MyShopView callback only when the response's error field equals
 * "0". The loads are independent of each other and can be called in any order, and the presenter
 * holds no state besides the title array and the fragment and view references.
 */
package com.dalterel.shop.module.myshop.presenter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.text.TextUtils
import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.DensityUtil
import com.talvefen.mvphelper.utils.QRCodeUtil
import com.talvefen.mvphelper.utils.ToastUtil2
import com.dalterel.shop.R
import com.dalterel.shop.http.ShopApiHolder
import com.dalterel.shop.module.myshop.view.MyShopView
import com.dalterel.shop.module.myshop.entity.DirectlyInfo
import com.dalterel.shop.module.myshop.entity.GroupthInfo
import com.dalterel.shop.module.myshop.entity.SignInInfo
import com.dalterel.shop.module.self.entity.BalanceInfo
import com.dalterel.shop.module.self.entity.CashIncomeInfo
import com.dalterel.shop.widget.dialog.ShareQRCodeDialog
import com.trello.rxlifecycle2.components.support.RxFragment
import io.reactivex.Observable

class MyShopPresenter(mFragment: RxFragment, view: MyShopView) : BasePresenter<MyShopView>() {
    /**
     * Fixed tab titles, passed on in this order by requestTitleList.
     */
    private val mDataList = arrayOf("爆品任务", "我的蜜店")
    val mFragment: RxFragment = mFragment
    val mView: MyShopView = view
    /**
     * Synchronous, with no network call.
     */
    fun requestTitleList() {
        view.getTitleList(mDataList.toList())
    }


    @SuppressLint("CheckResult")
    fun createQR(url: String) {
        Observable.create<Bitmap> {
            try {
                val bit = QRCodeUtil.createQRCodeBitmap(url, DensityUtil.dp2px(140), DensityUtil.dp2px(140))
                it.onNext(bit)
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }.compose(BaseActivity.setThread()).compose(mFragment.bindToLifecycle()).subscribe({ it ->
            val dialog = ShareQRCodeDialog(mFragment.context, R.layout.dialog_share_rq_code, 1.0, true)
            dialog.setShopUserNo(url)
            dialog.show()
            dialog.mRecommendCode.setImageBitmap(it)
        }, { })
    }


    /**
     * Loads the income summary. A transport failure toasts the failure text, and a non-"0" error
     * toasts the server msg. Only a "0" error reaches getIncomeInfo.
     */
    fun requestIncomeInfo() {
        val api = ShopApiHolder.getInstance()
        api.income.compose(BaseActivity.setThread()).compose(mFragment.bindToLifecycle())
                .subscribe(object : CustomObserver<BalanceInfo>() {
                    override fun onFail(str: String) {
                        ToastUtil2.showToast(mFragment.context, str)
                    }


                    override fun onSuccess(data: BalanceInfo) {
                        // TextUtils.equals does not throw on null, so a null error code counts as
                        // failure and leads to the msg toast.
                        if (TextUtils.equals("0", data.error)) {
                            mView.getIncomeInfo(data)
                        } else {
                            ToastUtil2.showToast(mFragment.context, data.msg)
                        }
                    }

                })
    }

    /**
     * Loads the cash balance. onFail is empty and a non-"0" error skips getCashBalance, so neither
     * case gives the user any feedback.
     */
    fun requestCashBalance() {
        val api = ShopApiHolder.getInstance()
        api.cashIncome.compose(BaseActivity.setThread()).compose(mFragment.bindToLifecycle()).subscribe(object : CustomObserver<CashIncomeInfo>() {
            override fun onFail(str: String) {
            }

            override fun onSuccess(data: CashIncomeInfo) {
                if (TextUtils.equals("0", data.error)) {
                    mView.getCashBalance(data)
                }
            }

        })
    }


    /**
     * isShow is not sent to the server. It is carried through the asynchronous call to
     * getSignInfo, so the caller's flag arrives with the data. Failures and non-"0" errors produce
     * no callback.
     */
    fun requestSignInList(isShow: Boolean) {
        ShopApiHolder.getInstance().signInList.compose(BaseActivity.setThread()).compose(mFragment.bindToLifecycle()).subscribe(
                object : CustomObserver<SignInInfo>() {
                    override fun onSuccess(data: SignInInfo) {
                        if ("0" == data.error) {
                            mView.getSignInfo(data, isShow)
                        }
                    }

                    override fun onFail(str: String) {
                    }
                }
        )
    }

    /**
     * Loads DirectlyInfo from directlyInfo, with the same toast handling as requestIncomeInfo.
     */
    fun requestNew() {
        ShopApiHolder.getInstance().directlyInfo.compose(BaseActivity.setThread()).compose(mFragment.bindToLifecycle()).subscribe(
                object : CustomObserver<DirectlyInfo>() {
                    override fun onFail(str: String) {
                        ToastUtil2.showToast(mFragment.context, str)
                    }


                    override fun onSuccess(data: DirectlyInfo) {
                        if (TextUtils.equals("0", data.error)) {
                            mView.getDirectlyInfo(data)
                        } else {
                            ToastUtil2.showToast(mFragment.context, data.msg)
                        }
                    }
                }
        )
    }

    /**
     * Loads GroupthInfo from growthLog, again showing a toast for a transport failure or for a
     * non-"0" error's msg.
     */
    fun requestGroup() {
        ShopApiHolder.getInstance().growthLog.compose(BaseActivity.setThread()).compose(mFragment.bindToLifecycle()).subscribe(
                object : CustomObserver<GroupthInfo>() {
                    override fun onFail(str: String) {
                        ToastUtil2.showToast(mFragment.context, str)
                    }


                    override fun onSuccess(data: GroupthInfo) {
                        if (TextUtils.equals("0", data.error)) {
                            mView.getGroupInfo(data)
                        } else {
                            ToastUtil2.showToast(mFragment.context, data.msg)
                        }
                    }
                }
        )
    }
}
