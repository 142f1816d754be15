/*
 * Receives the success flag, code, data and message of a video-list request.
 */
package com.dalterel.shop.module.find.mvp.view

import com.dalterel.video.beans.VideoPlayBean

interface VideoListView {
    fun onVideoListResult(success: Boolean, code: String, data: VideoPlayBean?, msg: String)
}
