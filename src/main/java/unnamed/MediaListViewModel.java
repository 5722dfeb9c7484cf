/*
 * View model that owns a MediaPlaylistLoader built from the application context and an initially
 * empty LiveData holding the media item list.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import com.video.timewarp.MyApp;
import com.video.timewarp.domain.MediaItem;

import java.util.List;

public class MediaListViewModel extends BaseViewModel {

    public final MediaPlaylistLoader mediaRepository;

    public final MutableLiveData<List<MediaItem>> mediaItems;

    public MediaListViewModel() {
        hashCode();
        this.mediaRepository = new MediaPlaylistLoader(MyApp.appContext);
        // Created with no value, so observers see nothing until a list is posted.
        this.mediaItems = new MutableLiveData<>();
    }

}
