package com.video.timewarp.vm;

public class ResultViewModel extends BaseViewModel {
    public final int uniqueId;

    public ResultViewModel() {
        this.uniqueId = 40961 + hashCode();
    }
}
