package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.video.timewarp.analytics.FbEvent;

/** The preview's online / downloaded / favourite tabs: a tab change is logged, and leaving the online tab drops its pending downloads. */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MusicDownloadedFragment2 downloaded;
    public final MusicCollectFragment collect;
    public final OnlineMusicChildFragment online;
    public final MusicOnlineFragment tabs;

    public PageChangeCallback(MusicDownloadedFragment2 downloaded, MusicCollectFragment collect, OnlineMusicChildFragment online, MusicOnlineFragment tabs) {
        this.downloaded = downloaded;
        this.collect = collect;
        this.online = online;
        this.tabs = tabs;
    }

    @Override
    public void onPageSelected(int index) {
        Analytics.logEvent(FbEvent.SelectMusicClick, Strings.get("", ""));
        if (index != 0) {
            online.pendingDownloads.clear();
        }
    }
}
