/*
 * Holds one song record as plain mutable data: a numeric id plus singer, song title, online
 * address, cover image address, time and license address, all as strings. Jackson can build it
 * through the empty constructor and the setters, and skips JSON properties that have no matching
 * field.
 */
package com.video.timewarp.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, extra JSON properties are dropped instead of making deserialization
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SongCache {

    private long id;
    private String singer;
    private String song;
    private String onLineUrl;
    private String frontCoverUrl;
    /**
     * Stored as text; nothing here parses or checks its format.
     */
    private String time;
    private String licenseUrl;

    /**
     * Every argument is stored as given, null included, so callers must pass them in exactly this
     * order.
     */
    public SongCache(long id, String singer, String song, String onLineUrl,String frontCoverUrl, String time,String licenseUrl) {
        this.id = id;
        this.singer = singer;
        this.song = song;
        this.onLineUrl = onLineUrl;
        this.frontCoverUrl = frontCoverUrl;
        this.time = time;
        this.licenseUrl = licenseUrl;
    }

    /**
     * Lets Jackson create an empty instance before it calls the setters; until then id is 0 and
     * every string is null.
     */
    public SongCache() {
    }

    public String getFrontCoverUrl() {
        return frontCoverUrl;
    }

    public long getId() {
        return id;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public String getOnLineUrl() {
        return onLineUrl;
    }

    public String getSinger() {
        return singer;
    }

    public String getSong() {
        return song;
    }

    public String getTime() {
        return time;
    }

    public void setFrontCoverUrl(String frontCoverUrl) {
        this.frontCoverUrl = frontCoverUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public void setOnLineUrl(String onLineUrl) {
        this.onLineUrl = onLineUrl;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public void setSong(String song) {
        this.song = song;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
