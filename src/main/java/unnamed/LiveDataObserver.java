package unnamed;

import androidx.lifecycle.Observer;

/** The LiveData observer type the code names: androidx.lifecycle's Observer. */
public interface LiveDataObserver<T> extends Observer<T> {
}
