// Stand-in for ZlwAudioRecorder com.zlw.main.recorderlib.recorder.listener.RecordResultListener: the recorded file is written.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    void onResult(File result);
}
