/*
 * Immutable description of one trending template video, plus a mutable play flag. Every public
 * constructor ends in the single private one, which only assigns fields. JSON items come through
 * the JSONObject constructor and bundled ones through the two short constructors.
 */
package com.video.timewarp.domain;

import org.json.JSONObject;

/**
 * One trending template video: a bundled one (raw resource, isLocal) or one from trending_config.json
 * (paths relative to the CDN base).
 */
public final class MediaItem {
    private final String previewUrl;
    private final String url;
    private final String userName;
    private final String title;
    private final int type;
    private final boolean isLocal;
    private final boolean isPro;
    private final int rawId;
    private final String styleId;
    private final int id;
    private final int scanType;
    private final int newType;
    private final int proShow;
    private final int startVersion;
    private final int endVersion;
    private final String category;
    /**
     * The only mutable field; it starts true for every item and changes only through setPlay.
     */
    private boolean play = true;

    public MediaItem(String previewUrl, String url, String userName, String title, int type, boolean isLocal,
                     boolean isPro, int rawId, String styleId, int id) {
        // For bundled items, scanType, newType, proShow, startVersion and endVersion become 0 and
        // category becomes an empty string, while id is kept.
        this(previewUrl, url, userName, title, type, isLocal, isPro, rawId, styleId, id, 0, 0, 0, 0, 0, "");
    }

    public MediaItem(String previewUrl, String url, String userName, String title, int type, boolean isLocal,
                     boolean isPro, int rawId, String styleId) {
        // Same as the constructor above, with id 0.
        this(previewUrl, url, userName, title, type, isLocal, isPro, rawId, styleId, 0);
    }

    /** An item of the "data" array of trending_config.json. */
    public MediaItem(JSONObject json) {
        // optString and optInt never throw on a missing key: a missing string becomes an empty
        // string, a missing number 0 and a missing isPro false. isLocal is always false and rawId
        // always 0 here, because these items are not raw resources.
        this(json.optString("previewUrl"), json.optString("url"), json.optString("userName"), json.optString("title"),
                json.optInt("type"), false, json.optBoolean("isPro"), 0, json.optString("styleId"), json.optInt("id"),
                json.optInt("scanType"), json.optInt("newType"), json.optInt("proShow"), json.optInt("startVersion"),
                json.optInt("endVersion"), json.optString("category"));
    }

    /**
     * Plain assignment with no checks, so null strings passed to the short constructors are stored
     * as given.
     */
    private MediaItem(String previewUrl, String url, String userName, String title, int type, boolean isLocal,
                      boolean isPro, int rawId, String styleId, int id, int scanType, int newType, int proShow,
                      int startVersion, int endVersion, String category) {
        this.previewUrl = previewUrl;
        this.url = url;
        this.userName = userName;
        this.title = title;
        this.type = type;
        this.isLocal = isLocal;
        this.isPro = isPro;
        this.rawId = rawId;
        this.styleId = styleId;
        this.id = id;
        this.scanType = scanType;
        this.newType = newType;
        this.proShow = proShow;
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.category = category;
    }

    public String getPreviewUrl() { return previewUrl; }
    public String getUrl() { return url; }
    public String getUserName() { return userName; }
    public String getTitle() { return title; }
    public int getType() { return type; }
    public boolean isLocal() { return isLocal; }
    public boolean isPro() { return isPro; }
    public int getRawId() { return rawId; }
    public String getStyleId() { return styleId; }
    public int getId() { return id; }
    public int getScanType() { return scanType; }
    public int getNewType() { return newType; }
    public int getProShow() { return proShow; }
    public int getStartVersion() { return startVersion; }
    public int getEndVersion() { return endVersion; }
    public String getCategory() { return category; }
    public boolean isPlay() { return play; }
    public void setPlay(boolean play) { this.play = play; }
}
