// Stand-in for ZlwAudioRecorder com.zlw.main.recorderlib.recorder.listener.RecordStateListener: the recorder's state changed or it failed.
package com.zlw.main.recorderlib.recorder.listener;

import com.zlw.main.recorderlib.recorder.RecordHelper;

public interface RecordStateListener {
    void onStateChange(RecordHelper.RecordState state);

    void onError(String error);
}
