package com.video.timewarp.vm;

import java.util.ArrayList;
import java.util.List;

import unnamed.LanguageItem;
import unnamed.LiveValue;

public final class MultilingualMode extends BaseViewModel {
    public final LiveValue<List<LanguageItem>> languages;

    public final ArrayList selectedLanguages;

    public int selectedIndex;

    public MultilingualMode() {
        this.languages = new LiveValue<>();
        this.selectedLanguages = new ArrayList();
        this.selectedIndex = -1;
    }
}
