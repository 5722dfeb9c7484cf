/*
 * Fixed ad-response-timeout error carrying a set reason and message.
 */
package unnamed;

import com.vungle.ads.internal.protos.Sdk;

public final class NetworkTimeoutError extends LoggableError {

   public NetworkTimeoutError() {
      super(Sdk.SDKError.Reason.AD_RESPONSE_TIMED_OUT, "Ads: Network Timeout", null);
   }
}
