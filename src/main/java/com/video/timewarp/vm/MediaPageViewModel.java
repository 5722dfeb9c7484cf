/*
 * Holds a MediaPlaylistLoader built on the application context, and a LiveData that observers read
 * the media item list from.
 */
package com.video.timewarp.vm;

import com.video.timewarp.MyApp;
import com.video.timewarp.domain.MediaItem;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import unnamed.MediaPlaylistLoader;

public class MediaPageViewModel extends BaseViewModel {
    public final MediaPlaylistLoader repository;

    public final MutableLiveData<List<MediaItem>> mediaItems;

    public MediaPageViewModel() {
        hashCode();
        this.repository = new MediaPlaylistLoader(MyApp.Companion.getAppContext());
        this.mediaItems = new MutableLiveData<>();
    }
}
