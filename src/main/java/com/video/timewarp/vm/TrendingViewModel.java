/*
 * Holds a MediaPlaylistLoader built on the application context, and a LiveData that observers read
 * the trending media item list from.
 */
package com.video.timewarp.vm;

import com.video.timewarp.MyApp;
import com.video.timewarp.domain.MediaItem;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import unnamed.MediaPlaylistLoader;

public class TrendingViewModel extends BaseViewModel {
    public final MediaPlaylistLoader repository;

    public final MutableLiveData<List<MediaItem>> trendingItems;

    public TrendingViewModel() {
        hashCode();
        this.repository = new MediaPlaylistLoader(MyApp.Companion.getAppContext());
        this.trendingItems = new MutableLiveData<>();
    }
}
