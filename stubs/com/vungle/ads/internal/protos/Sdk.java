/*
 * Stand-in for the Vungle (Liftoff) SDK (not served): the error reasons and metric types of its
 * internal protos, with only the values the project names. Numbers are the stand-in's own.
 */
package com.vungle.ads.internal.protos;

public final class Sdk {
    private Sdk() {
    }

    public static final class SDKError {
        private SDKError() {
        }

        public enum Reason {
            AD_EXPIRED,
            AD_LOAD_FAIL_RETRY_AFTER,
            AD_RESPONSE_EMPTY,
            AD_RESPONSE_TIMED_OUT,
            API_FAILED_STATUS_CODE,
            EVALUATE_JAVASCRIPT_FAILED,
            INVALID_PLACEMENT_ID,
            INVALID_TEMPLATE_URL,
            OUT_OF_MEMORY,
            WEBVIEW_ERROR;

            public int getNumber() {
                return ordinal() + 1;
            }
        }
    }

    public static final class SDKMetric {
        private SDKMetric() {
        }

        public enum SDKMetricType {
        }
    }
}
