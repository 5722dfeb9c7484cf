package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/** The language screen's list: the languages offered and the one chosen. */
public final class MultilingualViewModel extends BaseViewModel {
    public final MutableLiveData<ArrayList> languageData = new MutableLiveData<>();
    public final ArrayList languages = new ArrayList();
    public int selectedIndex = -1;
}
