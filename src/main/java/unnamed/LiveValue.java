package unnamed;

import androidx.lifecycle.MutableLiveData;

/** The view models' observable values: MutableLiveData under the name the code uses. */
public class LiveValue<T> extends MutableLiveData<T> {
}
