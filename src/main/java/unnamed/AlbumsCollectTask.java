package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@vd1(c = "com.video.timewarp.fragment.gallery.GalleryGroupFragment$onViewCreated$2$1", f = "GalleryGroupFragment.kt", l = 153, m = "invokeSuspend")
public final class AlbumsCollectTask extends jx5 implements ho2 {
    public int a;
    public final GalleryGroupFragment fragment;

    public AlbumsCollectTask(GalleryGroupFragment fragment, vz0<? super AlbumsCollectTask> vz) {
        super(2, (vz0) vz);
        this.fragment = fragment;
    }

    @Override
    public final vz0<yc6> create(Object o1, vz0<?> vz) {
        return (vz0<yc6>) (vz0) new AlbumsCollectTask(fragment, (vz0) vz);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((AlbumsCollectTask) (Object) create((d11) o1, (vz0) o2)).invokeSuspend(yc6.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GalleryGroupFragment host = fragment;
        MediaRepository repository = host.mediaRepository;
        f11 coroutineSuspendedUp = f11.COROUTINE_SUSPENDED;
        switch (a) {
            case 0:
                z55.b(obj);
                List<PickerData> value = (List<PickerData>) repository.albumsFlow.a.getValue();
                if (value != null) {
                    ArrayList<String> arrayList = new ArrayList<>(uq0.j(value, 10));
                    for (PickerData album : value) {
                        arrayList.add(album.id);
                    }
                    Set<String> albumIds = zq0.N(arrayList);
                    if (!albumIds.equals(host.previousAlbumIds)) {
                        host.previousAlbumIds = albumIds;
                        GalleryGroupFragment.updateAlbumPicker(host, host.albums = zq0.K(value));
                    }else {
                        host.albums = zq0.K(value);
                        host.updateCurrentAlbumImages(value);
                    }
                }
                ez4 d = repository.albumsFlow;
                AlbumsFlowCollector collector = new AlbumsFlowCollector<>(host);
                a = 1;
                if (d.a.a(collector, this) != coroutineSuspendedUp) {
                    break;
                } else {
                    return coroutineSuspendedUp;
                }
            case 1:
                z55.b(obj);
                break;
            default:
                throw new IllegalStateException(Strings.decode("", ""));
        }
        throw new yf3();
    }
}

@vd1(c = "com.video.timewarp.fragment.gallery.GalleryGroupFragment$onViewCreated$2", f = "GalleryGroupFragment.kt", l = 136, m = "invokeSuspend")
final class AlbumsObserverCoroutine extends jx5 implements ho2 {
    int a;
    final GalleryGroupFragment fragment;

    AlbumsObserverCoroutine(GalleryGroupFragment fragment, vz0<? super AlbumsObserverCoroutine> vz) {
        super(2, (vz0) vz);
        this.fragment = fragment;
    }

    @Override
    public final vz0<yc6> create(Object o3, vz0<?> vz) {
        return (vz0<yc6>) (vz0) new AlbumsObserverCoroutine(fragment, (vz0) vz);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((AlbumsObserverCoroutine) (Object) create((d11) o1, (vz0) o2)).invokeSuspend(yc6.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GalleryGroupFragment host = fragment;
        f11 coroutineSuspendedUp = f11.COROUTINE_SUSPENDED;
        switch (a) {
            case 0:
                z55.b(obj);
                Lifecycle.State state = Lifecycle.State.STARTED;
                AlbumsCollectTask collectTask = new AlbumsCollectTask(host, null);
                a = 1;
                Lifecycle lifecycle = host.getLifecycle();
                if (state == Lifecycle.State.INITIALIZED) {
                    throw new IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
                }
                Object s;
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    s = yc6.a;
                } else {
                    s = e11.b(new f25(lifecycle, state, collectTask, null), this);
                    if (s != coroutineSuspendedUp) {
                        s = yc6.a;
                    }
                }
                if (s == coroutineSuspendedUp) {
                    return coroutineSuspendedUp;
                }
                break;
            case 1:
                z55.b(obj);
                break;
            default:
                throw new IllegalStateException(Strings.decode("", ""));
        }
        return yc6.a;
    }
}
