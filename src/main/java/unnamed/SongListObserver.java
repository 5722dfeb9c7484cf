package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The online song list has loaded (MusicOnlineModel.trackItems): the list fragment resumes the
 * downloads still pending, marks the song it was opened with as chosen unless the user picked
 * another, finds the row to scroll to and redraws. One observer serves the camera's list
 * (SongListFragment) and the preview's (OnlineMusicChildFragment).
 */
public final class SongListObserver implements Function1<Object, Unit> {
    public final Fragment fragment;
    public final Fragment parent;

    public SongListObserver(Fragment fragment, Fragment parent) {
        this.fragment = fragment;
        this.parent = parent;
    }

    @Override
    public Unit invoke(Object songs) {
        if (fragment instanceof SongListFragment) {
            SongListFragment list = (SongListFragment) fragment;
            boolean restored = parent instanceof MusicOnlineFragment2 && ((MusicOnlineFragment2) parent).restoredFlag;
            for (MusicItem song : SongRepository.songs) {
                list.prepareDownload(song);
                if (song.id == list.savedSongId && song.state == 0 && !restored) {
                    song.state = 1;
                }
                if (song.state == 1) {
                    list.scrollPosition = SongRepository.songs.indexOf(song);
                }
            }
            if (list.adapter != null) {
                list.adapter.notifyDataSetChanged();
            }
            list.updateEmptyView();
        } else if (fragment instanceof OnlineMusicChildFragment) {
            OnlineMusicChildFragment list = (OnlineMusicChildFragment) fragment;
            boolean picked = parent instanceof MusicOnlineFragment && ((MusicOnlineFragment) parent).hasLoaded;
            for (MusicItem song : SongRepository.onlineSongs) {
                list.resumeDownloadIfNeeded(song);
                if (song.id == list.scrollTargetId && song.state == 0 && !picked) {
                    song.state = 1;
                }
                if (song.state == 1) {
                    list.playingPosition = SongRepository.onlineSongs.indexOf(song);
                    list.selectedPosition = list.playingPosition;
                }
            }
            if (list.adapter != null) {
                list.adapter.notifyDataSetChanged();
            }
            list.updateEmptyView();
        }
        return Unit.INSTANCE;
    }
}
