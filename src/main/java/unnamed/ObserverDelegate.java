package unnamed;

public final class ObserverDelegate implements LiveDataObserver, ObservableSubscriber {
    public final ChangeHandler handler;

    public ObserverDelegate(ChangeHandler changeHandler) {
        Strings.get("", "");
        this.handler = changeHandler;
    }

    @Override
    public final Callable2<?> getSource() {
        return this.handler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LiveDataObserver && obj instanceof ObservableSubscriber) {
            return Preconditions2.areEqual(this.handler, ((ObservableSubscriber) obj).getSource());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }
}
