package com.video.timewarp.vm;

import com.video.timewarp.MyApp;
import com.video.timewarp.domain.MediaItem;

import java.util.List;

import unnamed.LiveValue;
import unnamed.MediaRepository;

public class TrendingViewModel extends BaseViewModel {
    public final MediaRepository repository;

    public final LiveValue<List<MediaItem>> trendingItems;

    public TrendingViewModel() {
        hashCode();
        this.repository = new MediaRepository(MyApp.getContext());
        this.trendingItems = new LiveValue<>();
    }
}
