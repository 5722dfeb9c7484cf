/*
 * Base for ad holders: each instance gets its own random identifier, a destroyed flag, a request
 * built from the slot id and ad type, and a configuration object made from the same slot id.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdHolder {
   // The splash screen's interstitial (DummyActivity reads it here).
   public static final InterstitialAd interstitial = new InterstitialAd();

   public final com.my.target.f0.a_2 adConfig;
   public final com.my.target.f0.a_2 adConfigBuilder;
   public final AdRequest adRequest;
   /**
    * Starts false, as a new AtomicBoolean holds false, and can be tested and set atomically across
    * threads.
    */
   public final AtomicBoolean destroyed;
   public final String uuid;

   public AdHolder(int slotId, @NonNull String adType) {
      this.destroyed = new AtomicBoolean();
      this.uuid = UUID.randomUUID().toString();
      this.adRequest = new AdRequest(slotId, adType);
      this.adConfig = new com.my.target.f0.a_2(slotId);
      // Both configuration fields point at the same object, so a change made through either one
      // shows through the other.
      this.adConfigBuilder = this.adConfig;
   }
}
