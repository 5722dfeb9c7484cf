/*
 * Observable source exposing its state through LiveData and a future-based fetch; observers are
 * kept in a map guarded by locking on that map.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;

public final class ObservableResult<T> implements ObservableSource<T> {
    public final MutableLiveData<Result<T>> liveState = new MutableLiveData<>();
    public final HashMap observers = new HashMap();

    public static final class Result<T> {
        public final T value;

        public Result(Object obj) {
            this.value = (T) obj;
        }

        @Override
        public final String toString() {
            StringBuilder a = new StringBuilder("[");
            // Renders as, for example, "[Result: <Value: 5>]" for a value of 5.
            a.append("Result: <" + ("Value: " + this.value) + ">");
            a.append("]");
            return a.toString();
        }
    }

    @Override
    public final ListenableFuture<T> fetchData() {
        return CaptureProcessor.getFuture(new FetchTagProvider(this));
    }

    @Override
    public final void removeObserver(ObservableSource.Observer<? super T> observer) {
        synchronized (this.observers) {
            this.observers.remove(observer);
            // When the last observer leaves, an ObservableTask is handed to the executor rather
            // than run here under the lock.
            if (this.observers.isEmpty()) {
                CoroutineStarter.getExecutor().execute(new ObservableTask(this, 0));
            }
        }
    }
}
