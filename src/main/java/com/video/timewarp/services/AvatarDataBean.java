package com.video.timewarp.services;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The decrypted "data" of an img2img reply: the names of the result images. */
public final class AvatarDataBean {
    public static final Companion Companion = new Companion();

    private final List<String> urls;

    public AvatarDataBean(List<String> urls) {
        this.urls = urls;
    }

    /** The first result image name, or "" when there is none. */
    public String getFirstUrl() {
        return urls.isEmpty() ? "" : urls.get(0);
    }

    public static final class Companion {
        public AvatarDataBean fromJson(JSONObject json) {
            List<String> urls = new ArrayList<>();
            JSONArray array = json.optJSONArray("urls");
            for (int i = 0; array != null && i < array.length(); i++) {
                urls.add(array.optString(i));
            }
            return new AvatarDataBean(urls);
        }
    }
}
