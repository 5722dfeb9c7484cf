/*
 * Shared holder of a StateSubject seeded with a default StateValue, plus an observer that forwards
 * each value to a Callback and only logs errors.
 */
package unnamed;

public final class StateHolder {
    public static final StateValue DEFAULT_STATE = new StateValue(true, null, null);
    /**
     * DEFAULT_STATE must stay declared above INSTANCE, because building INSTANCE reads it as the
     * subject's seed; in the reverse order the seed would be null.
     */
    public static final StateHolder INSTANCE = new StateHolder();
    public final StateSubject<StateValue> stateSubject = new StateSubject<>(DEFAULT_STATE);

    public static final class ConsumerObserver<T> implements Observables.Observer<T> {
        public final Callback<T> consumer;

        public ConsumerObserver(Callback<T> callback) {
            this.consumer = callback;
        }

        @Override
        public final void onNext(T t) {
            this.consumer.accept(t);
        }

        @Override
        public final void onError(Throwable th) {
            LogUtil.error("ObserverToConsumerAdapter", "Unexpected error in Observable", th);
        }
    }
}
