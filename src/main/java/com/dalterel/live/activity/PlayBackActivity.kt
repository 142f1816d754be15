/*
 * Plays a recorded video from the "playUrl" intent extra with TXVodPlayer, showing a seek bar and
 * an elapsed/total time label. onCreate creates the player, wires the seek bar and calls
 * startPlay, which registers this activity as the listener. The player then drives onPlayEvent,
 * which updates progress, hides the cover background after the first frame, resets the UI at the
 * end, and stops playback with an error dialog on disconnect. The flags mPlaying, mVideoPause and
 * mStartSeek are shared by the click handler, the lifecycle callbacks and player events. The
 * player must be created before startPlay runs.
 */
package com.dalterel.live.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import com.dalterel.live.R
import com.dalterel.live.binding.PlayBackBinding
import com.dalterel.live.widget.dialog.ErrDialogFragment
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import java.util.Locale

/**
 *
 * @describe 回看页面
 *
 */
class PlayBackActivity : RxAppCompatActivity(), ITXVodPlayListener, View.OnClickListener {
    private val binding by lazy { PlayBackBinding.inflate(layoutInflater) }

    private val TAG = PlayBackActivity::class.java.simpleName
    private var mTXVodPlayer: TXVodPlayer? = null  //腾讯视频播放器
    private val mTXConfig = TXVodPlayConfig()
    /**
     * Read on first use; a missing extra yields an empty string, which is still passed to
     * startPlay.
     */
    private val mPlayUrl by lazy { intent.getStringExtra("playUrl") ?: "" }//视频播放源

    /**
     * True only after startPlay got 0 from the player; stopPlay clears it, so the play button then
     * restarts playback instead of toggling pause.
     */
    private var mPlaying = false
    /**
     * Set by the play button; onResume resumes the player only while this is false.
     */
    private var mVideoPause = false    //视频暂停
    /**
     * True while the user drags the seek bar, so progress events do not move the thumb under the
     * finger.
     */
    private var mStartSeek = false
    /**
     * Time of the last applied progress update, used to apply at most one update per 500 ms.
     */
    private var mTrackingTouchTS: Long = 0
    /**
     * One dialog instance is reused, which is why showErrorAndQuit checks isAdded.
     */
    private val mErrDlgFragment = ErrDialogFragment()



    private fun initListener() {
        binding.layoutProgressBar.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                mStartSeek = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (mTXVodPlayer != null) {
                    // The seek bar's max and progress come from the player's progress and duration
                    // values, so the thumb position is passed straight to seek in the same units.
                    mTXVodPlayer!!.seek(binding.layoutProgressBar.seekBar.progress)
                }
                mStartSeek = false
            }
        })
    }


    //显示错误弹窗
    private fun showErrorAndQuit(errorMsg: String) {
        // Stopping first also detaches the listener, so no further events arrive once the error is
        // shown.
        stopPlay(true)
        val intent = Intent()
        intent.putExtra("activity_result", errorMsg)

        // Prevents adding the same fragment twice and committing while the activity is finishing.
        if (!mErrDlgFragment.isAdded && !isFinishing) {
            val bundle = Bundle()
            bundle.putString("errorMsg", errorMsg)
            mErrDlgFragment.arguments = bundle
            mErrDlgFragment.isCancelable = false
            val ft = supportFragmentManager.beginTransaction()
            ft.add(mErrDlgFragment, "loading")
            ft.commit()
        }
    }

    //开始播放
    private fun startPlay() {
        //普通点播
        mTXVodPlayer?.setPlayerView(binding.anchorVideoView)
        // The listener is set on every start because stopPlay clears it.
        mTXVodPlayer?.setRenderRotation(0)
        mTXVodPlayer?.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
        mTXVodPlayer?.setVodListener(this)
        mTXVodPlayer?.setConfig(mTXConfig)


        //自动播放
        mTXVodPlayer?.setAutoPlay(true)
        //start play
        val result = mTXVodPlayer?.startPlay(mPlayUrl)
        // A null result means there is no player; any non-zero code is a failure, and -1 only
        // changes the log message.
        if (result == null || result != 0) {
            val intent = Intent()
            if (-1 == result) {
                Log.d(TAG, "非腾讯云链接，若要放开限制请联系腾讯云商务团队")
                intent.putExtra("activity_result", "非腾讯云链接，若要放开限制请联系腾讯云商务团队")
            } else {
                Log.d(TAG, "视频流播放失败，Error:")
                intent.putExtra("activity_result", "非腾讯云链接，若要放开限制请联系腾讯云商务团队")
            }
            // On failure the player is stopped and the page closes.
            stopPlay(true)
            finish()
            return
        }

        mPlaying = true
    }

    //停止播放
    private fun stopPlay(clearLastFrame: Boolean) {
        if (mTXVodPlayer != null) {
            // The listener is detached before stopping, so no events arrive for a stopped player.
            mTXVodPlayer?.setVodListener(null)
            mTXVodPlayer?.stopPlay(clearLastFrame)
            mPlaying = false
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.close_room -> {
                finish()
            }

            R.id.play_btn -> {
                // After PLAY_END has cleared mPlaying, pressing play starts again through
                // startPlay.
                if (mPlaying) {
                    if (mVideoPause) mTXVodPlayer!!.resume() else mTXVodPlayer!!.pause()
                    mVideoPause = !mVideoPause
                } else {
                    startPlay()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        mTXVodPlayer = TXVodPlayer(this)
        initView()
        initListener()
        startPlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPlay(true)
        mTXVodPlayer = null
        System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        mTXVodPlayer!!.pause()
    }

    override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle) {
        when (event) {
            TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME -> {
                binding.background.visibility = View.GONE
            }

            TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                // Progress is ignored during a drag; onStopTrackingTouch clears the flag.
                if (mStartSeek) return

                val progress = param.getInt("EVT_PLAY_PROGRESS")
                val duration = param.getInt("EVT_PLAY_DURATION")
                val curTS = System.currentTimeMillis()
                // 避免滑动进度条松开的瞬间可能出现滑动条瞬间跳到上一个位置
                if (Math.abs(curTS - mTrackingTouchTS) < 500) {
                    return
                }
                mTrackingTouchTS = curTS
                binding.layoutProgressBar.seekBar.progress = progress
                // Example: progress 3725 gives 3725/3600 = 1, (3725%3600)/60 = 2 and 3725%60 = 5,
                // so 01:02:05.
                binding.layoutProgressBar.progressTime.text =
                    String.format(Locale.CHINA, "%02d:%02d:%02d/%02d:%02d:%02d", progress / 3600, (progress % 3600) / 60, progress % 60, duration / 3600, (duration % 3600) / 60, duration % 60)
                binding.layoutProgressBar.seekBar.max = duration
            }

            TXLiveConstants.PLAY_ERR_NET_DISCONNECT -> {
                showErrorAndQuit("网络异常，请检查网络")
            }

            TXLiveConstants.PLAY_EVT_PLAY_END -> {
                // The last frame is kept, and mVideoPause is cleared so the next play press starts
                // fresh rather than resuming.
                stopPlay(false)
                mVideoPause = false
                binding.layoutProgressBar.progressTime.text = String.format(Locale.CHINA, "%s", "00:00:00/00:00:00")
                binding.layoutProgressBar.seekBar.progress = 0
                binding.background.visibility = View.VISIBLE
            }
        }
    }

    override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {}

    override fun onResume() {
        super.onResume()
        // On the first resume after onCreate, autoplay has already started playback.
        if (!mVideoPause) mTXVodPlayer!!.resume()
    }

    private fun initView() {

    }


}
