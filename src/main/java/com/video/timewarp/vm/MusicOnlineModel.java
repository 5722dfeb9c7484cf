/*
 * Fetches the online music catalogue and publishes it as MusicItem lists. When
 * ApiClient.apiService is still null, the constructor builds a shared MusicApi in ApiClient's
 * static fields: an OkHttpClient whose requests pass through ServerConfig.route, plus Retrofit on
 * ApiUrls.BASE with a Jackson converter. loadSongs() sends the request asynchronously, converts
 * each SongCache with toMusicItem(), replaces the shared SongRepository.onlineSongs list and posts
 * the result to trackItems.
 */
package com.video.timewarp.vm;

import androidx.lifecycle.MutableLiveData;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.video.timewarp.domain.SongCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import unnamed.ApiClient;
import unnamed.ApiUrls;
import unnamed.AppDataStore;
import unnamed.AppState;
import unnamed.MusicApi;
import unnamed.MusicItem;
import unnamed.ServerConfig;
import unnamed.SongRepository;

public final class MusicOnlineModel extends BaseViewModel {
    public final MusicApi apiService;

    public final MutableLiveData<List<MusicItem>> trackItems;

    public MusicOnlineModel() {
        // Later instances reuse the service already stored in ApiClient, so the client and
        // converter are built only the first time.
        if (ApiClient.apiService == null) {
            if (ApiClient.httpClient == null) {
                // Every request passes through ServerConfig.route before it is sent.
                ApiClient.httpClient = new OkHttpClient.Builder().addInterceptor(ServerConfig::route).build();
            }
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(ApiUrls.BASE);
            OkHttpClient okHttpClient = ApiClient.httpClient;
            Objects.requireNonNull(okHttpClient, "client == null");
            retrofitBuilder.client(okHttpClient);
            ObjectMapper mapper = new ObjectMapper();
            // Turn off failing on unknown JSON properties.
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            retrofitBuilder.addConverterFactory(JacksonConverterFactory.create(mapper));
            ApiClient.apiService = retrofitBuilder.build().create(MusicApi.class);
        }
        MusicApi apiService = ApiClient.apiService;
        this.apiService = apiService;
        this.trackItems = new MutableLiveData<>();
    }

    /**
     * Loads musics.json into SongRepository.onlineSongs and posts the list; a song already in the
     * music folder counts as downloaded, and a stored favourite as collected. A failed request
     * posts an empty list.
     */
    public final void loadSongs() {
        apiService.getMusicList().enqueue(new Callback<Map<String, List<SongCache>>>() {
            @Override
            public void onResponse(Call<Map<String, List<SongCache>>> call, Response<Map<String, List<SongCache>>> response) {
                // The list is read from the "items" key; a missing body or key leaves body null.
                List<SongCache> body = response.body() == null ? null : response.body().get("items");
                ArrayList<MusicItem> songs = new ArrayList<>();
                // A non-2xx response or a missing list still reaches the code below, which clears
                // onlineSongs and posts an empty list.
                if (response.isSuccessful() && body != null) {
                    for (SongCache cache : body) {
                        songs.add(toMusicItem(cache));
                    }
                }
                // The list is cleared and refilled under its own lock, so code that also locks it
                // never sees it half filled.
                synchronized (SongRepository.onlineSongs) {
                    SongRepository.onlineSongs.clear();
                    SongRepository.onlineSongs.addAll(songs);
                }
                // onlineLoaded is true only when at least one song arrived.
                SongRepository.onlineLoaded.set(!songs.isEmpty());
                // postValue may be called from any thread; observers receive the list on the main
                // thread.
                trackItems.postValue(songs);
            }

            @Override
            public void onFailure(Call<Map<String, List<SongCache>>> call, Throwable t) {
                t.printStackTrace();
                // A failed call leaves onlineSongs and onlineLoaded as they were; only observers
                // get an empty list.
                trackItems.postValue(new ArrayList<>());
            }
        });
    }

    /**
     * Passes the cache's id, singer, song, online URL, cover URL, time and license URL to
     * SongRepository.onlineSong, in that order.
     */
    public static MusicItem toMusicItem(SongCache cache) {
        return SongRepository.onlineSong(cache.getId(), cache.getSinger(), cache.getSong(), cache.getOnLineUrl(),
                cache.getFrontCoverUrl(), cache.getTime(), cache.getLicenseUrl());
    }
}
