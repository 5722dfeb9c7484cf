package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class TabConfigurator
        implements com.google.android.material.tabs.c.b, ListenerList.Event, com.my.target.u.a_2 {
    public TabConfigurator(Object obj) {
        this.target = obj;
    }

    @Override
    public void b() {
        ((com.my.target.c) target).o();
    }

    @Override
    public void b(TabLayout.g tab, int position) {
        MusicOnlineFragment musicOnlineFragment = (MusicOnlineFragment) target;
        Strings.decode("", "");
        View itemView = View.inflate(musicOnlineFragment.getContext(), R.layout.item_tab, null);
        final ImageView imageView = itemView.findViewById(R.id.icon);
        switch (position) {
            case 0:
                imageView.setImageResource(R.drawable.bg_music_online_title);
                break;
            case 1:
                imageView.setImageResource(R.drawable.bg_music_downloaded_title);
                break;
            case 2:
                imageView.setImageResource(R.drawable.bg_music_collect_title);
                break;
            default:
                break;
        }
        tab.d = itemView;
        TabLayout.i tabView = tab.f;
        if (tabView != null) {
            tabView.d();
        }
    }

    @Override
    public void invoke(Object obj) {
        PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
        ((VideoPlayer.PlayerListener) obj).onPlayerStateChanged(playbackInfo.l, playbackInfo.e);
    }

    public final Object target;
}
