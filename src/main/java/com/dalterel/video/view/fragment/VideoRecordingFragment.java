/*
 * Fragment that inflates the fragment_vedio_recording layout into its container without attaching
 * it, and keeps the activity it is attached to.
 */
package com.dalterel.video.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.video.R;
import com.dalterel.video.base.BaseFragment;

public class VideoRecordingFragment extends BaseFragment {
    /**
     * Set in onAttach, so it holds the host activity from attachment onward.
     */
    private Activity activity;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vedio_recording, container, false);
    }
}
