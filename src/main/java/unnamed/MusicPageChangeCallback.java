/*
 * Page-change callback for the music picker. Each selection logs the select-music analytics event
 * and clears the song list fragment's pendingDownloads when index 1 or 2 is chosen. It then asks
 * the tabs fragment to flush its pending update.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.video.timewarp.analytics.FbEvent;

import java.util.ArrayList;

public final class MusicPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final SongListFragment pager;
    public final MusicOnlineFragment2 tabs;

    public MusicPageChangeCallback(SongListFragment songListFragment, MusicOnlineFragment2 musicOnlineFragment2) {
        this.pager = songListFragment;
        this.tabs = musicOnlineFragment2;
    }

    @Override
    public final void onPageSelected(int index) {
        ArrayList arrayList = this.pager.pendingDownloads;
        switch (index) {
            // Index 0 keeps the pending downloads; an index outside 0 to 2 logs nothing but still
            // reaches the flush below.
            case 0:
                Analytics.logEvent(FbEvent.SelectMusicClick, Strings.lookup("", ""));
                break;
            case 1:
                arrayList.clear();
                Analytics.logEvent(FbEvent.SelectMusicClick, Strings.lookup("", ""));
                break;
            case 2:
                arrayList.clear();
                Analytics.logEvent(FbEvent.SelectMusicClick, Strings.lookup("", ""));
                break;
        }
        this.tabs.flushPendingUpdate();
    }
}
