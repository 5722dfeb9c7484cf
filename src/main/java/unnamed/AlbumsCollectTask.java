/*
 * Two coroutine bodies keep the gallery screen in step with the album list held in the shared
 * media repository. AlbumsObserverCoroutine runs in the view's lifecycle scope and passes
 * AlbumsCollectTask to repeatOnLifecycle with STARTED. The collection therefore starts each time
 * the view reaches STARTED and is cancelled when it drops below that state. AlbumsCollectTask
 * first applies the flow's current value directly, then collects the flow into an
 * AlbumsFlowCollector. Both read and write the fragment's albums list and previousAlbumIds set,
 * which decide whether the album picker is rebuilt or only the image grid is refreshed.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.video.timewarp.fragment.gallery.GalleryGroupFragment$onViewCreated$2$1", f = "GalleryGroupFragment.kt", l = 153, m = "invokeSuspend")
public final class AlbumsCollectTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume label: 0 on first entry and 1 once collect has suspended; any other value ends in
     * IllegalStateException.
     */
    public int a;
    public final GalleryGroupFragment fragment;

    public AlbumsCollectTask(GalleryGroupFragment fragment, kotlin.coroutines.Continuation<? super AlbumsCollectTask> vz) {
        super(2, (kotlin.coroutines.Continuation) vz);
        this.fragment = fragment;
    }

    /**
     * invoke builds a fresh instance through this on every call, bound to the same fragment, so
     * each restart by repeatOnLifecycle begins at label 0.
     */
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object o1, kotlin.coroutines.Continuation<?> vz) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new AlbumsCollectTask(fragment, (kotlin.coroutines.Continuation) vz);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((AlbumsCollectTask) (Object) create((kotlinx.coroutines.CoroutineScope) o1, (kotlin.coroutines.Continuation) o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GalleryGroupFragment host = fragment;
        MediaRepository repository = host.mediaRepository;
        Object coroutineSuspendedUp = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (a) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                // Applies the value already held by the flow before collecting, so the grid can
                // fill without waiting for an emission; a null value is skipped.
                List<PickerData> value = (List<PickerData>) repository.albumsFlow.getValue();
                if (value != null) {
                    ArrayList<String> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(value, 10));
                    for (PickerData album : value) {
                        arrayList.add(album.id);
                    }
                    // Only the set of album ids decides whether the picker must be rebuilt; order
                    // and item contents play no part in this test.
                    Set<String> albumIds = kotlin.collections.CollectionsKt.toSet(arrayList);
                    // When the id set is new, it is remembered and the full selection path in
                    // updateAlbumPicker runs. When the set is unchanged, only the list is swapped
                    // and the selected album's images are refreshed.
                    if (!albumIds.equals(host.previousAlbumIds)) {
                        host.previousAlbumIds = albumIds;
                        GalleryGroupFragment.updateAlbumPicker(host, host.albums = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) value));
                    }else {
                        host.albums = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) value);
                        host.updateCurrentAlbumImages(value);
                    }
                }
                // A StateFlow hands its current value to a new collector first, so the collector
                // sees the list just applied. Because previousAlbumIds and albums are already
                // updated, it takes its no-change branch and only stores the list again.
                kotlinx.coroutines.flow.StateFlow d = repository.albumsFlow;
                AlbumsFlowCollector collector = new AlbumsFlowCollector<>(host);
                // The label is set before collect so that, if collect suspends, the next resume
                // enters case 1.
                a = 1;
                if (d.collect(collector, this) != coroutineSuspendedUp) {
                    break;
                } else {
                    return coroutineSuspendedUp;
                }
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(Strings.decode("", ""));
        }
        // Both a return from collect in case 0 and a resume in case 1 end here. Collecting a
        // StateFlow never completes normally, so in practice the coroutine ends through
        // cancellation rather than this path.
        throw new kotlin.KotlinNothingValueException();
    }
}

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.video.timewarp.fragment.gallery.GalleryGroupFragment$onViewCreated$2", f = "GalleryGroupFragment.kt", l = 136, m = "invokeSuspend")
final class AlbumsObserverCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    int a;
    final GalleryGroupFragment fragment;

    AlbumsObserverCoroutine(GalleryGroupFragment fragment, kotlin.coroutines.Continuation<? super AlbumsObserverCoroutine> vz) {
        super(2, (kotlin.coroutines.Continuation) vz);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object o3, kotlin.coroutines.Continuation<?> vz) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new AlbumsObserverCoroutine(fragment, (kotlin.coroutines.Continuation) vz);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((AlbumsObserverCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) o1, (kotlin.coroutines.Continuation) o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GalleryGroupFragment host = fragment;
        Object coroutineSuspendedUp = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (a) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                // With STARTED, collection runs while the view is at least started, is cancelled
                // below that state and restarts on the next start.
                Lifecycle.State state = Lifecycle.State.STARTED;
                AlbumsCollectTask collectTask = new AlbumsCollectTask(host, null);
                a = 1;
                Lifecycle lifecycle = host.getLifecycle();
                // Mirrors the argument check of repeatOnLifecycle, which rejects INITIALIZED as a
                // target state.
                if (state == Lifecycle.State.INITIALIZED) {
                    throw new IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
                }
                Object s;
                // If the lifecycle is already destroyed, nothing is collected and the coroutine
                // finishes at once with Unit.
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    s = kotlin.Unit.INSTANCE;
                } else {
                    // repeatOnLifecycle suspends until the lifecycle is destroyed; any result
                    // other than the suspension marker is normalized to Unit.
                    s = androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, collectTask, this);
                    if (s != coroutineSuspendedUp) {
                        s = kotlin.Unit.INSTANCE;
                    }
                }
                if (s == coroutineSuspendedUp) {
                    return coroutineSuspendedUp;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(Strings.decode("", ""));
        }
        return kotlin.Unit.INSTANCE;
    }
}
