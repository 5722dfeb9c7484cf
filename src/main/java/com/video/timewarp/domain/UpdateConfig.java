/*
 * Carries three integer values, trending, trendingPro and musics, that Jackson reads from JSON
 * through the setters. Unknown JSON fields are ignored, any field missing from the input stays 0,
 * and the class holds no logic of its own.
 */
package com.video.timewarp.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateConfig {

    private int trending;
    private int trendingPro;
    private int musics;

    public int getMusics() {
        return musics;
    }

    public int getTrending() {
        return trending;
    }

    public int getTrendingPro() {
        return trendingPro;
    }

    public void setMusics(int musics) {
        this.musics = musics;
    }

    public void setTrending(int trending) {
        this.trending = trending;
    }

    public void setTrendingPro(int trendingPro) {
        this.trendingPro = trendingPro;
    }
}
