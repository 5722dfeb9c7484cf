package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final String tag = "SingleLiveEvent";
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner lifecycleOwner, LiveDataObserver<? super T> observer) {
        Preconditions2.checkNotNullParameter(lifecycleOwner, "owner");
        if (this.observerCount > 0) {
            Logger4.println(5, this.tag, "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(lifecycleOwner, new ObserverWrapper(new FlagGatedObserver(this, observer)));
    }

    @Override
    public final void setValue(T obj) {
        this.pending.set(true);
        super.setValue(obj);
    }
}
