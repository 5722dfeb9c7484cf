package com.video.timewarp.vm;

import unnamed.DataEvent;

public class ResultViewModel extends BaseViewModel {
    public final int uniqueId;

    public ResultViewModel() {
        this.uniqueId = 40961 + hashCode();
    }

    /** Tells the result page that the save ended: the saved file's path and whether it is a video. */
    public final void emitSaveResultEvent(String path, boolean isVideo) {
        events.postValue(new DataEvent(uniqueId, path, isVideo));
    }
}
