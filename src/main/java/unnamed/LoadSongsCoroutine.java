package unnamed;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The local music scan has started: while the list is on screen, a loading dialog shows until the scan ends. */
public final class LoadSongsCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LocalMusicFragment fragment;

    public LoadSongsCoroutine(LocalMusicFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (fragment.isAdded() && fragment.isVisible() && fragment.dialog == null) {
            LoadingDialogFragment dialog = new LoadingDialogFragment();
            fragment.dialog = dialog;
            FragmentManager manager = fragment.getChildFragmentManager();
            dialog.show(manager, LoadingDialogFragment.class.getName());
        }
        return Unit.INSTANCE;
    }
}
