package com.dalterel.live.tclive

import android.graphics.Bitmap
import android.os.Handler

import androidx.annotation.Keep

import com.dalterel.live.beans.LoginInfo
import com.tencent.liteav.beauty.TXBeautyManager
import com.tencent.rtmp.TXLivePusher
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * 群组直播初始化示例：
 *
 * 1、调用[login]接口帐号登陆
 *
 * 2. [setListener]设置房间的回调
 *
 * 3. [destroySharedInstance]程序销毁时，释放LiveRoom对象
 *
 * ------------- 主播进房与退房 --------------
 *
 * 1. 调用[createRoom]接口，创建房间
 *
 * 2. 调用[startLocalPreview]开启本地视频采集与预览
 *
 * 3. 调用[startScreenCapture]接口开启屏幕采集，替代本地预览
 *
 * 4. 调用[anchorExitRoom]接口退房，并终止视频采集和音视频流的推送
 *
 * ------------- 观众进房与退房 --------------
 *
 * 1. 调用[enterRoom]接口，加入房间
 *
 * 2. 调用[exitRoom]接口，退出房间
 */
@Keep
abstract class LiveRoom {

    /**
     * 销毁 LiveRoom 实例对象
     */
    open fun destroySharedInstance() {
        // This forwards to LiveRoomImpl instead of acting on this object. Per the class comment,
        // call it once when the app is being destroyed, after the anchor or audience has left the
        // room.
        LiveRoomImpl.destroySharedInstance()
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    //
    //                      房间管理接口配置
    //
    ///////////////////////////////////////////////////////////////////////////////////////

    /**
     * 登陆 SDK
     * @param loginInfo 登陆信息
     * @param callback 登陆回调, 通知登陆成功还是失败
     */
    abstract fun login(loginInfo: LoginInfo, callback: LiveRoomListener.LoginCallback?)

    /**
     * 登出 SDK
     */
    abstract fun logout()

    /**
     * 设置LiveRoom事件回调
     * @param listener 事件回调
     */
    abstract fun setListener(listener: LiveRoomListener?)

    /**
     * 设置房间的回调，您可以通过[Handler]参数控制回调的主线程
     * @param listenerHandler handler 可为空
     */
    abstract fun setListenerHandler(listenerHandler: Handler?)

    /**
     * 设置自己的昵称与头像地址，方便群内其他人区分
     * @param userName 用户昵称
     * @param avatarURL 头像Url地址
     */
    abstract fun setSelfProfile(userName: String, avatarURL: String)

    ///////////////////////////////////////////////////////////////////////////////////////
    //
    //                      主播进房与退房接口配置
    //
    ///////////////////////////////////////////////////////////////////////////////////////

    /**
     * 创建房间
     * @param roomID 房间ID
     * @param pushPath 主播【推流地址】
     * @param callback 创建房间回调
     */
    abstract fun createRoom(roomID: String?, pushPath: String?, videoId: Int?,callback: LiveRoomListener.CreateRoomCallback?)

    /**
     * 开启摄像头预览，对应的 先关闭摄像头预览接口是 [stopLocalPreview]
     * @param frontCamera true 前置;false 后置
     * @param view 摄像头的渲染View
     */
    abstract fun startLocalPreview(frontCamera: Boolean, view: TXCloudVideoView?, isBehind:Boolean)

    /**
     * 结束摄像头预览，对应的 打开摄像头预览接口是 [startLocalPreview]
     */
    abstract fun stopLocalPreview()

    /**
     * 开启后台服务，对应的 结束后台服务接口是 [stopScreenCapture]
     */
    abstract fun startScreenCapture()

    /**
     * 结束后台服务，对应的 打开后台服务接口是 [startScreenCapture]
     */
    abstract fun stopScreenCapture()

    /**
     * 静音本地音频，就是自己听不到自己的声音
     * @param mute true 静音;false 不静音
     */
    abstract fun muteLocalAudio(mute: Boolean)

    /**
     * 前后摄像头切换，对应的 前后摄像头切换接口只需调用 [switchCamera]
     */
    abstract fun switchCamera()

    /**
     * 闪光灯打开关闭
     * @param enable true 打开;false 关闭
     */
    abstract fun enableTorch(enable: Boolean): Boolean

    /**
     * 设置没有开启摄像头时的切换图片
     * @param id 资源Id
     */
    abstract fun setCameraMuteImage(id: Int)

    /**
     * 设置没有开启摄像头时的切换图片
     * @param bitmap 图片
     */
    abstract fun setCameraMuteImage(bitmap: Bitmap?)

    /**
     * 暂停推流
     */
    abstract fun pause()

    /**
     * 恢复推流
     */
    abstract fun resume()

    /**
     * 主播退出房间
     * @param callback 退出回调，通知退出房间成功还是失败
     */
    abstract fun anchorExitRoom(callback: LiveRoomListener.ExitRoomCallback?, view:TXCloudVideoView)

    /**
     * 获取美颜
     */
    abstract val beautyManager: TXBeautyManager?

    /**
     * 设置混响效果
     *
     */
    abstract fun setReverbType(reverbType: Int)

    /**
     * 设置变声效果
     */
    abstract fun setVoiceChangerType(voiceChangerType: Int)

    /**
     *设置缩放因子
     */
    abstract fun setZoom(distance: Int): Boolean

    /**
     *设置滤镜
     */
    abstract fun setFilter(image: Bitmap?)

    /**
     * 设置滤镜浓度
     */
    abstract fun setFilterConcentration(concentration: Float)

    /**
     * 设置水印
     */
    abstract fun setWatermark(image: Bitmap?, x: Float, y: Float, width: Float)

    /**
     * 设置曝光系数
     */
    abstract fun setExposureCompensation(value: Float)

    /**
     * 设置美颜风格：美颜、美白、红润
     *
     * @param beautyStyle 美颜风格（光滑或自然）
     * @param beautyLevel 美颜级别
     * @param whitenessLevel 美白级别
     * @param ruddinessLevel 红润级别
     */
    @Deprecated("")
    abstract fun setBeautyStyle(beautyStyle: Int, beautyLevel: Int, whitenessLevel: Int, ruddinessLevel: Int): Boolean

    /**
     *  设置大眼级别
     *
     * @param level 大眼级别
     */
    @Deprecated("")
    abstract fun setEyeScaleLevel(level: Int)

    /**
     * 设置瘦脸级别
     *
     * @param level 瘦脸级别
     */
    @Deprecated("")
    abstract fun setFaceSlimLevel(level: Int)

    /**
     * 设置v脸级别
     *
     * @param level v脸级别
     */
    @Deprecated("")
    abstract fun setFaceVLevel(level: Int)

    /**
     * 设置短脸级别
     */
    @Deprecated("")
    abstract fun setFaceShortLevel(level: Int)

    /**
     * Deprecated like the other face-shaping setters above. beautyManager is not deprecated, so
     * new beauty settings belong there.
     */
    @Deprecated("")
    abstract fun setChinLevel(chinLevel: Int)

    /**
     * Deprecated like setChinLevel. Its level follows the same convention as the other
     * face-shaping setters.
     */
    @Deprecated("")
    abstract fun setNoseSlimLevel(noseSlimLevel: Int)

    /**
     * 设置动效挂件
     *
     * @param filePaht 动效挂件素材地址【完整路径】
     */
    @Deprecated("")
    abstract fun setMotionTmpl(filePaht: String?)

    /**
     * 设置绿幕背景文件
     *
     * @param file 绿幕背景文件【完整路径】
     */
    abstract fun setGreenScreenFile(file: String?): Boolean


    ///////////////////////////////////////////////////////////////////////////////////////
    //
    //                      观众进房与退房接口配置
    //
    ///////////////////////////////////////////////////////////////////////////////////////
    /**
     * 进入房间
     * @param roomID 要加入的房间号
     * @param pullPath 拉流地址
     * @param callback 进入房间回调，通知进入房间成功还是失败
     */
    abstract fun enterRoom(roomID: String?,pullPath:String?, videoId: Int?,view:TXCloudVideoView, callback: LiveRoomListener.EnterRoomCallback?)

    /**
     * 退出房间
     * @param callback 退出房间回调，通知退出房间成功还是失败
     */
    abstract fun exitRoom(callback: LiveRoomListener.ExitRoomCallback?,view:TXCloudVideoView)


    ///////////////////////////////////////////////////////////////////////////////////////
    //
    //                      房间消息相关接口
    //
    ///////////////////////////////////////////////////////////////////////////////////////

    /**
     * 向房间发送自定义消息，发送结果(成功或失败）通过回调[LiveRoomListener.SendRoomCustomMsgCallback]通知
     * @param cmd 您可以将字符串扩展为 json 对象，来区分 cmd 的枚举值
     * @param message 自定义消息文本 String 即可，如果文本太大，推荐使用 json 进行压缩
     */
    abstract fun sendRoomCustomMsg(cmd: String?, message: String?, name: String?, callback: LiveRoomListener.SendRoomCustomMsgCallback?)

    /**
     * 向房间发送文本消息，发送结果(成功或失败）通过回调[LiveRoomListener.SendRoomTextMsgCallback]通知
     * @param message 文本消息内容
     */
    abstract fun sendRoomTextMsg(message: String?, name: String?, callback: LiveRoomListener.SendRoomTextMsgCallback?)

    /**
     * 向直播间中加入自定义属性字段
     * @param op 加入、删除、修改字段
     * @param callback 回调
     */
    abstract fun setCustomInfo(op: MLVBCommonDef.CustomFieldOp?, key: String?, value: Any?, callback: LiveRoomListener.SetCustomInfoCallback?)

    /**
     * 播放背景音乐
     */
    abstract fun playBGM(path: String?): Boolean

    /**
     * 音乐音量大小
     */
    abstract fun setBGMVolume(volume: Int)

    /**
     * 设置背景音乐进度
     */
    abstract fun setBGMPosition(position: Int): Boolean

    /**
     * 设置背景音乐音调
     */
    abstract fun setBGMPitch(pitch: Float)

    /**
     * 获取背景音乐总长度
     */
    abstract fun getBGMDuration(path: String?): Int

    /**
     * 设置背景音乐播放回调
     */
    abstract fun setBGMNofify(notify: TXLivePusher.OnBGMNotify?)

    /**
     * 停止背景音乐
     */
    abstract fun pauseBGM()

    /**
     * 恢复背景音乐
     */
    abstract fun resumeBGM()

    /**
     * 混音效果中人声音量大小
     */
    abstract fun setMicVolumeOnMixing(volume: Int)
}
