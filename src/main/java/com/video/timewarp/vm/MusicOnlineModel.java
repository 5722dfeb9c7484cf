package com.video.timewarp.vm;

import java.util.List;
import java.util.Objects;

import unnamed.ApiClient;
import unnamed.ApiUrls;
import unnamed.CallAdapterFactory;
import unnamed.DeserializeConfig;
import unnamed.DeserializeFeature;
import unnamed.HttpClient;
import unnamed.JsonConverterFactory;
import unnamed.JsonMapper;
import unnamed.LiveValue;
import unnamed.MusicApi;
import unnamed.MusicItem;
import unnamed.RestClient;

public final class MusicOnlineModel extends BaseViewModel {
    public final MusicApi apiService;

    public final LiveValue<List<MusicItem>> trackItems;

    public MusicOnlineModel() {
        if (ApiClient.apiService == null) {
            if (ApiClient.httpClient == null) {
                HttpClient.Builder clientBuilder = new HttpClient.Builder();
                ApiClient.httpClient = new HttpClient(clientBuilder);
            }
            RestClient.Builder retrofitBuilder = new RestClient.Builder();
            retrofitBuilder.baseUrl(ApiUrls.BASE);
            HttpClient okHttpClient = ApiClient.httpClient;
            Objects.requireNonNull(okHttpClient, "client == null");
            retrofitBuilder.client = okHttpClient;
            CallAdapterFactory callAdapterFactory = new CallAdapterFactory();
            retrofitBuilder.callAdapterFactories.add(callAdapterFactory);
            JsonMapper mapper = new JsonMapper();
            // Turn off failing on unknown JSON properties.
            DeserializeFeature feature = DeserializeFeature.FAIL_ON_UNKNOWN_PROPERTIES;
            DeserializeConfig config = mapper.deserializationConfig;
            int mask = ~feature.getMask();
            int oldFeatures = config.deserFeatures;
            int newFeatures = oldFeatures & mask;
            if (newFeatures != oldFeatures) {
                int parserFeatures = config.parserFeatures;
                int parserFeaturesToChange = config.parserFeaturesToChange;
                int mapperFeatures = config.mapperFeatures;
                int formatReadFeatures = config.formatReadFeatures;
                int formatReadFeaturesToChange = config.formatReadFeaturesToChange;
                config = new DeserializeConfig(config, mapperFeatures, newFeatures, parserFeatures, parserFeaturesToChange, formatReadFeatures, formatReadFeaturesToChange);
            }
            mapper.deserializationConfig = config;
            JsonConverterFactory converterFactory = new JsonConverterFactory(mapper);
            retrofitBuilder.converterFactories.add(converterFactory);
            ApiClient.apiService = retrofitBuilder.build().create(MusicApi.class);
        }
        MusicApi apiService = ApiClient.apiService;
        this.apiService = apiService;
        this.trackItems = new LiveValue<>();
    }
}
