/*
 * Serves three callback interfaces with one wrapped object, which each method casts to a different
 * type: a tab configuration strategy treating it as a Fragment, a media3 listener event treating
 * it as a Player, and a b() callback treating it as type c and calling its o(). Each method
 * assumes the object matches its own cast, so calling the wrong one throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class TabConfigurator
        implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, androidx.media3.common.util.ListenerSet.Event, com.my.target.u.a_2 {
    public TabConfigurator(Object obj) {
        this.target = obj;
    }

    @Override
    public void b() {
        ((com.my.target.c) target).o();
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        androidx.fragment.app.Fragment musicOnlineFragment = (androidx.fragment.app.Fragment) target;
        Strings.decode("", "");
        View itemView = View.inflate(musicOnlineFragment.getContext(), R.layout.item_tab, null);
        final ImageView imageView = itemView.findViewById(R.id.icon);
        // Positions 0, 1 and 2 get distinct title drawables; any other position keeps whatever
        // image the inflated layout already shows.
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
        tab.setCustomView(itemView);
    }

    @Override
    public void invoke(Object obj) {
        androidx.media3.common.Player playbackInfo = (androidx.media3.common.Player) this.target;
        ((androidx.media3.common.Player.Listener) obj).onPlayerStateChanged(playbackInfo.getPlayWhenReady(), playbackInfo.getPlaybackState());
    }

    public final Object target;
}
