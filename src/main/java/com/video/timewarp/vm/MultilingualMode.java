/*
 * Holds the language list as LiveData plus the user's choice: selectedLanguages and selectedIndex,
 * which starts at -1, an index that is not valid.
 */
package com.video.timewarp.vm;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import unnamed.LanguageItem;

public final class MultilingualMode extends BaseViewModel {
    public final MutableLiveData<List<LanguageItem>> languages;

    public final ArrayList selectedLanguages;

    public int selectedIndex;

    public MultilingualMode() {
        this.languages = new MutableLiveData<>();
        this.selectedLanguages = new ArrayList();
        this.selectedIndex = -1;
    }
}
