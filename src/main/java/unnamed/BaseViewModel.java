package unnamed;

import androidx.lifecycle.MutableLiveData;

/** The view model of BaseBindingActivity's screens: the base one, with the prices the page observes. */
public abstract class BaseViewModel extends com.video.timewarp.vm.BaseViewModel {
    public final MutableLiveData<PriceUpdate> liveData = new MutableLiveData<>();
}
