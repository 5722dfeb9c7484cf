/*
 * A suspend-lambda body for the gallery fragment's first data load. When the coroutine runs,
 * invoke builds a fresh instance through create and calls invokeSuspend once with Unit.
 * invokeSuspend reads the repository's albums on the fragment and hands them to the album picker.
 * It then starts a refresh only when the fragment has media permission. The fragment, its binding
 * and its mediaRepository are shared with GalleryGroupFragment, so this runs against whatever
 * state the fragment holds at that moment.
 */
package unnamed;

import android.view.View;

import com.video.timewarp.databinding.FragmentGalleryBinding;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The gallery's first load: albums the repository already holds show at once; the repository then
 * reads the device's pictures (all of them when none are held) and the page follows its flow.
 */
public final class CheckCacheAndLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryGroupFragment fragment;
    /**
     * Wall-clock time in ms when the load began; used only to report the elapsed time in the log
     * line.
     */
    public final long startTime;

    public CheckCacheAndLoadCoroutine(GalleryGroupFragment fragment, long startTime, Continuation<? super CheckCacheAndLoadCoroutine> continuation) {
        // Arity 2 matches Function2: a coroutine scope and a continuation.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.startTime = startTime;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CheckCacheAndLoadCoroutine(fragment, startTime, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is made on each call, so fragment and startTime are carried over but no
        // state from an earlier run is.
        return ((CheckCacheAndLoadCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before any view work starts.
        ResultKt.throwOnFailure(result);
        // The fragment may have been detached while the coroutine waited; getBinding or
        // requireContext below would then fail, so it returns with nothing done.
        if (!fragment.isAdded() || fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        List<PickerData> cached = fragment.mediaRepository.albums;
        // A null list and an empty list both count as having no cache.
        boolean hasCache = cached != null && !cached.isEmpty();
        if (hasCache) {
            // toMutableList gives the fragment its own copy, so later edits to fragment.albums
            // leave the repository's list unchanged.
            GalleryGroupFragment.updateAlbumPicker(fragment, fragment.albums = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) cached));
            ((FragmentGalleryBinding) fragment.getBinding()).loadingView.setVisibility(View.GONE);
        }
        if (fragment.hasMediaPermission) {
            // The second argument is !hasCache, so a full read is asked for only when nothing was
            // held; without permission no refresh starts and any cached albums stay shown.
            fragment.mediaRepository.refresh(fragment.requireContext(), !hasCache);
        }
        // A run that finds 3 cached albums after 42 ms logs "initData: cache 3 albums in 42 ms";
        // with no cache the count is 0.
        Logger4.log(3, fragment.getScreenName(), "initData: cache " + (hasCache ? cached.size() : 0) + " albums in "
                + (System.currentTimeMillis() - startTime) + " ms");
        return Unit.INSTANCE;
    }
}
