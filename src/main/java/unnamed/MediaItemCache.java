package unnamed;

import com.video.timewarp.domain.MediaItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The media page's last built play lists, one for subscribers and one for free users. */
public final class MediaItemCache {
    public static List<MediaItem> subscribedItems = Collections.synchronizedList(new ArrayList<>());
    public static List<MediaItem> standardItems = Collections.synchronizedList(new ArrayList<>());
}
