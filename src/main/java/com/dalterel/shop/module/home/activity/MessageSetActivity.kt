/*
 * Shows the user's two notification switches, labelled money and mitao, loads their saved state
 * through the presenter and sends each user change back as an update. Loaded values arrive in
 * success and failed updates arrive in updateFail. Both set the switches while settingSwitches is
 * true, so the change listeners stay silent. A separate button opens a reminder dialog whose
 * confirm action checks the system notification permission by reflection. Only if that permission
 * is not granted does it open the platform notification settings screen.
 */
package com.dalterel.shop.module.home.activity

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import com.talvefen.mvphelper.base.BindViewBaseActivity
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.NumberUtils
import com.talvefen.mvphelper.utils.SpanUtil
import com.talvefen.mvphelper.utils.ToastUtil2
import com.dalterel.shop.R
import com.dalterel.shop.binding.NotifySettingsBinding
import com.dalterel.shop.module.home.entity.MessageSetInfo
import com.dalterel.shop.module.home.presenter.MessageSetPresenter
import com.dalterel.shop.module.home.view.MessageSetView
import com.dalterel.shop.widget.dialog.ReminderDialog
import java.lang.reflect.InvocationTargetException

class MessageSetActivity : BindViewBaseActivity<MessageSetView, MessageSetPresenter>(), MessageSetView {

    /**
     * Set in bindView(). initData, initListener, success and updateFail all read it, and because
     * it is lateinit it throws if any of them runs first.
     */
    lateinit var bindView: NotifySettingsBinding

    /**
     * Guard raised while code sets the switches itself. The checked-change listeners return early
     * while it is true, so a programmatic isChecked change is not sent back through updateMessage.
     */
    private var settingSwitches = false

    /**
     * 获取通知权限是否打开
     */
    private fun isOpenNotification(): Boolean {
        val mAppOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val appInfo = this.applicationInfo
        val pkg = applicationContext.packageName
        val uid = appInfo.uid


        var appOpsClass: Class<*>? = null

        try {
            // checkOpNoThrow and OP_POST_NOTIFICATION are looked up by reflection. Any reflection
            // failure caught below falls through to the final return false, so a state that cannot
            // be read counts as not granted.
            appOpsClass = Class.forName(AppOpsManager::class.java.name);
            val checkOpNoThrowMethod = appOpsClass.getMethod(
                "checkOpNoThrow",
                Integer.TYPE,
                Integer.TYPE,
                String::class.java
            )

            val opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION")

            // The field is static, so the object passed to get is ignored and the op code itself
            // is returned.
            val value = opPostNotificationValue.get(Int::class.java) as Int
            return (checkOpNoThrowMethod.invoke(
                mAppOps,
                value,
                uid,
                pkg
            ) as Int) == AppOpsManager.MODE_ALLOWED

        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * 前往通知权限编辑页面
     */
    private fun openNotification() {
        var intent = Intent()

        // VERSION_CODES.O is 26, so API 26 and up use the public package extra; API 21 to 25
        // use the app_package and app_uid extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", this.applicationInfo.uid)
        } else {
            // Below Lollipop the app details screen for this package is opened through a package:
            // URI.
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", packageName, null)
        }

        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun createPresenter(): MessageSetPresenter {
        return MessageSetPresenter(this, this)
    }

    override fun bindView(): View {
        bindView = NotifySettingsBinding.inflate(LayoutInflater.from(this))
        return bindView.rootView
    }

    override fun initData() {
        super.initData()

        bindView.titleBarView.setTitle(resources.getString(R.string.message_set))

        // Requests the saved switch states; the null-safe call skips the request when mPresenter
        // is null.
        mPresenter?.getSetMessage()

    }

    override fun initListener() {
        super.initListener()

        bindView.titleBarView.backView.setOnClickListener { ActivityCollector.finishActivity(this@MessageSetActivity) }

        bindView.moneyNotify.setOnCheckedChangeListener { buttonView, isChecked ->
            if (settingSwitches) return@setOnCheckedChangeListener
            // Checked sends status "1" and unchecked sends "2", together with the type key
            // "money". updateFail uses the same pair to undo the switch.
            if (isChecked) {
                mPresenter?.updateMessage("1", "money")
            } else {
                mPresenter?.updateMessage("2", "money")
            }
        }

        bindView.mitaoNotify.setOnCheckedChangeListener { buttonView, isChecked ->
            if (settingSwitches) return@setOnCheckedChangeListener
            if (isChecked) {
                mPresenter?.updateMessage("1", "mitao")
            } else {
                mPresenter?.updateMessage("2", "mitao")
            }
        }

        bindView.openNotify.setOnClickListener {
            var dialog = ReminderDialog(this)
            dialog.setTitleText(getString(R.string.open_message_notify))
            dialog.setContent(getString(R.string.open_message_notify_content))
            dialog.setConfirmText(getString(R.string.open_message_notify_continue))
            dialog.setCancelText(getString(R.string.cancel))
            dialog.setOnCancelListener(DismissListener(dialog))
            dialog.setOnConfirmListener {
                // The settings screen opens only when the permission check fails; if the
                // permission is already granted, a toast says so instead. The dialog is dismissed
                // in both cases.
                if (isOpenNotification()) {
                    ToastUtil2.showToast(this@MessageSetActivity, "推送通知已经开启")
                } else {
                    openNotification()
                }
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    override fun success(messageSetInfo: MessageSetInfo) {
        settingSwitches = true
        // A value of 1 checks a switch and any other value unchecks it; is_point drives the mitao
        // switch.
        bindView.moneyNotify.isChecked = messageSetInfo.data.is_money == 1
        bindView.mitaoNotify.isChecked = messageSetInfo.data.is_point == 1
        settingSwitches = false

        // Each hint is built from the vs string, the formatted threshold value and a fixed suffix,
        // then written into its hint view.
        var moneyBuild = SpanUtil.getBuilder(resources.getString(R.string.vs))
        moneyBuild.append(NumberUtils.formatDecimal(messageSetInfo.data.money_value))
        moneyBuild.setForegroundColor(resources.getColor(R.color.color_red))
        moneyBuild.append("元的余额到账不提示")
        moneyBuild.into(bindView.moneyHint)

        var point = SpanUtil.getBuilder(resources.getString(R.string.vs))
        point.append(NumberUtils.formatDecimal(messageSetInfo.data.point_value))
        point.setForegroundColor(resources.getColor(R.color.color_red))
        point.append("蜜桃的积分到账不提示")
        point.into(bindView.mitaoHint)
    }

    override fun update() {
    }

    // 更新失败时恢复开关状态
    override fun updateFail(status: String, type: String) {
        settingSwitches = true
        // Any type other than "money" is treated as the mitao switch.
        if (type == "money") {
            // Reverses the attempted change: a failed "1" (turn on) leaves the switch unchecked,
            // and a failed "2" leaves it checked.
            bindView.moneyNotify.isChecked = status != "1"
        } else {
            bindView.mitaoNotify.isChecked = status != "1"
        }
        settingSwitches = false
    }

    override fun error(message: String) {
        ToastUtil2.showToast(this@MessageSetActivity, message)
    }
}
