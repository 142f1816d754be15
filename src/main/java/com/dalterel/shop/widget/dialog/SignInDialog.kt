/*
 * A dialog that shows the user's sign-in record from a SignInInfo and lets them sign in. init lays
 * out the record's list entries in centered rows, sets the button from is_sign and writes the
 * consecutive-day count into signDay. Tapping the button calls requestSignIn, which on success
 * only notifies refreshListener. Fresh data reaches the dialog only through updateSignIn, which
 * redraws the count, the button and the list.
 */
package com.dalterel.shop.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver
import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.SpanUtil
import com.talvefen.mvphelper.widght.dialog.BaseDialog
import com.dalterel.shop.R
import com.dalterel.shop.http.ShopApiHolder
import com.dalterel.shop.module.myshop.adapter.SignInAdapter
import com.dalterel.shop.module.myshop.entity.SignInInfo

/**
 * context!! throws if a null context is passed. signInInfo may be null, and every read of it below
 * is null-safe.
 */
class SignInDialog(context: Context?,private val signInInfo: SignInInfo?,val refreshListener: RefreshListener) : BaseDialog(context!!,2131493097,2131886331,0.0) {

    @BindView(R.id.sign_day)
    lateinit var signDay: TextView
    @BindView(R.id.sing_in)
    lateinit var signInBtn: TextView
    @BindView(R.id.sign_recyclerview)
    lateinit var recyclerView: RecyclerView

    /**
     * Created in init. updateSignIn replaces its data with each new record.
     */
    private var adapter: SignInAdapter? = null

    override fun init() {

        window.setGravity(Gravity.CENTER)

        // Flows the entries into rows rather than a fixed grid. Each item is centered through
        // RowGravityProvider, and scrolling stays enabled.
        val layoutManager: ChipsLayoutManager = ChipsLayoutManager.newBuilder(context)
                .setChildGravity(Gravity.CENTER)
                .setScrollingEnabled(true)
                .setGravityResolver(RowGravityProvider).setOrientation(1)
                .setRowStrategy(1)
                .withLastRow(true)
                .build()

        recyclerView.layoutManager = layoutManager
        adapter = SignInAdapter(signInInfo?.data?.list?.toMutableList())
        adapter?.setNewData(signInInfo?.data?.list)
        recyclerView.adapter = adapter


        // Only is_sign equal to 0 counts as not signed. Any other value, including a null record
        // (null is not 0), shows the signed label and makes the button unclickable.
        if (signInInfo?.data?.is_sign == 0){
            signInBtn.text = "签到"
            signInBtn.setBackgroundResource(2131231700)
        }else{
            signInBtn.text = "已签到"
            signInBtn.setBackgroundResource(2131231601)
            signInBtn.isClickable = false
        }

        // Builds the consecutive-days line with only the day count colored. A null record turns
        // the count into the text "null".
        SpanUtil.getBuilder("已连续签到")
                .append(signInInfo?.data?.lianxu_day.toString())
                .setForegroundColor(mContext.resources.getColor(2131100269))
                .append("天")
                .into(signDay)

    }

    @OnClick(R.id.sing_in,R.id.close)
    fun onClick(view: View){
        when(view.id){
            R.id.close->{
                dismiss()
            }
            R.id.sing_in ->{

                requestSignIn()

            }

        }
    }

    private fun requestSignIn() {

        // A failed request leaves the dialog unchanged, because onFail does nothing.
        ShopApiHolder.getInstance().addSignIn()
                .compose(BaseActivity.setThread())
                .subscribe(object : CustomObserver<String>(){
                    override fun onFail(errormsg: String) {

                    }

                    override fun onSuccess(info: String) {
                        // Success only signals the listener. The button and count stay as they are
                        // until updateSignIn receives the new record.
                        refreshListener.refresh()
                    }

                })
    }

    // every item is centered in its row
    private object RowGravityProvider : IChildGravityResolver {
        /**
         * The position is ignored, so every item in every row gets the same centered gravity.
         */
        override fun getItemGravity(position: Int): Int {
            return Gravity.CENTER

        }
    }

    interface RefreshListener{
        fun refresh()
    }

    /**
     * Redraws the dialog from a newer record. The signed branch disables the button, and the list
     * is swapped in place through the existing adapter.
     */
    fun updateSignIn(signInInfo: SignInInfo){

        SpanUtil.getBuilder("已连续签到")
                .append(signInInfo?.data?.lianxu_day.toString())
                .setForegroundColor(mContext.resources.getColor(2131100269))
                .append("天")
                .into(signDay)


        if (signInInfo?.data?.is_sign == 0){
            signInBtn.text = "签到"
        }else{
            signInBtn.text = "已签到"
            signInBtn.setBackgroundResource(2131231601)
            signInBtn.isClickable = false
        }

        adapter?.setNewData(signInInfo?.data?.list)
    }
}
