/*
 * Holds the three fields of a query reply as strings. fromJson reads them with optString, so a
 * missing key gives an empty string rather than null or an exception.
 */
package com.video.timewarp.services;

import org.json.JSONObject;

/** The decrypted "data" of a video_generation query reply: status "Success", "Fail" or pending. */
public final class AIVideoQueryDataBean {
    /**
     * Kept as raw text and not mapped to fixed values, so any unexpected status passes through
     * unchanged.
     */
    private final String status;
    private final String download_url;
    private final String base_resp;

    public AIVideoQueryDataBean(String status, String downloadUrl, String baseResp) {
        this.status = status;
        this.download_url = downloadUrl;
        this.base_resp = baseResp;
    }

    public static AIVideoQueryDataBean fromJson(JSONObject json) {
        return new AIVideoQueryDataBean(json.optString("status"), json.optString("download_url"), json.optString("base_resp"));
    }

    public String getStatus() {
        return status;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getBase_resp() {
        return base_resp;
    }
}
