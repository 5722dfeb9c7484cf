/*
 * Receives each album list emitted by the repository flow and decides how much of the gallery
 * screen to redraw. It compares the new album id set with the fragment's previousAlbumIds, and the
 * summed item counts with those of the fragment's current albums list. Depending on the result, it
 * rebuilds the picker, refreshes the group list and grid, or only stores the list. It never
 * suspends and always returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class AlbumsFlowCollector<T> implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final GalleryGroupFragment fragment;

    public AlbumsFlowCollector(GalleryGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object o, kotlin.coroutines.Continuation vz) {
        List<PickerData> data = (List<PickerData>) o;
        // Null emissions are ignored, which leaves the screen as it is.
        if (data != null) {
            ArrayList<String> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(data, 10));
            for (PickerData album : data) {
                arrayList.add(album.id);
            }
            Set<String> nextAlbumIds = kotlin.collections.CollectionsKt.toSet(arrayList);
            GalleryGroupFragment host = this.fragment;
            // A structure change means the id set differs, for example because an album appeared
            // or vanished.
            boolean hasGroupStructureChanged = !nextAlbumIds.equals(host.previousAlbumIds);
            // A data change is measured only by the total item count over all albums. Previous
            // albums of 10 and 5 items against new ones of 10 and 6 give 15 versus 16, so the
            // second branch runs. The previous total is read from host.albums before that list is
            // replaced.
            boolean hasDataChanged = false;
            int previousTotal = 0;
            for (PickerData previousAlbum : host.albums) {
                previousTotal += previousAlbum.items.size();
            }
            int currentTotal = 0;
            for (PickerData currentAlbum : data) {
                currentTotal += currentAlbum.items.size();
            }
            if (previousTotal != currentTotal) {
                hasDataChanged = true;
            }
            Logger4.log(3, host.getScreenName(), "StateFlow update: hasGroupStructureChanged=" + hasGroupStructureChanged + ", hasDataChanged=" + hasDataChanged + ", previousTotal=" + previousTotal + ", currentTotal=" + currentTotal);
            // A structure change takes precedence over a data change; updateAlbumPicker
            // re-resolves the selection and redraws both lists.
            if (hasGroupStructureChanged) {
                host.previousAlbumIds = nextAlbumIds;
                GalleryGroupFragment.updateAlbumPicker(host, host.albums = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) data));
                Logger4.log(3, host.getScreenName(), Strings.decode("", ""));
            } else if(hasDataChanged){
                host.albums = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) data);
                host.updateGroupList(data);
                host.updateCurrentAlbumImages(data);
                Logger4.log(3, host.getScreenName(), Strings.decode("", ""));
            }else {
                host.albums = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) data);
                Logger4.log(3, host.getScreenName(), Strings.decode("", ""));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
