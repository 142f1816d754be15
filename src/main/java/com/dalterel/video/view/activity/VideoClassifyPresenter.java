/*
 * Injectable presenter for the video classify screen; Dagger passes an ApiMarker and the view to
 * its constructor.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.api.ApiMarker;

import javax.inject.Inject;

public class VideoClassifyPresenter {

    @Inject
    public VideoClassifyPresenter(ApiMarker model, VideoClassifyContract.View view) {

    }
}
