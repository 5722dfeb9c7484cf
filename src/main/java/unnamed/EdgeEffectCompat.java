package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

import androidx.annotation.NonNull;

/**
 * Helper for {@link EdgeEffect} features that depend on the platform version.
 */
public final class EdgeEffectCompat {

	/**
	 * Returns how stretched the effect is; always 0 below API 31.
	 *
	 * @param edgeEffect EdgeEffect to get the distance from
	 * @return The magnitude of the edge effect
	 */
	public static float getDistance(@NonNull EdgeEffect edgeEffect) {
		// getDistance exists only from API 31; older effects have no stretch, so 0 is reported.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			return Api31EdgeEffectImpl.getDistance(edgeEffect);
		}
		return 0;
	}

	/**
	 * Applies a pull to the effect. Below API 31 this calls {@link EdgeEffect#onPull(float, float)}
	 * and reports the whole delta as consumed.
	 *
	 * @param edgeEffect EdgeEffect to update
	 * @param deltaDistance Change in distance since the last call
	 * @param displacement Location of the pull on the view
	 * @return The amount of <code>deltaDistance</code> that was consumed
	 */
	public static float onPullDistance(@NonNull EdgeEffect edgeEffect, float deltaDistance,
	                                   float displacement) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			return Api31EdgeEffectImpl.onPullDistance(edgeEffect, deltaDistance, displacement);
		}
		LegacyEdgeEffectImpl.onPull(edgeEffect, deltaDistance, displacement);
		return deltaDistance;
	}

	/**
	 * Each call catches Throwable, so a missing or failing API 31 method falls back instead of
	 * crashing.
	 */
	public static final class Api31EdgeEffectImpl {

		public static EdgeEffect createEdgeEffect(Context context, AttributeSet attributeSet) {
			// The (Context, AttributeSet) constructor is API 31; on failure the attributes are
			// dropped.
			try {
				return new EdgeEffect(context, attributeSet);
			} catch (Throwable t) {
				return new EdgeEffect(context);
			}
		}

		public static float getDistance(EdgeEffect edgeEffect) {
			// Any failure reads as no stretch, matching the result below API 31.
			try {
				return edgeEffect.getDistance();
			} catch (Throwable t) {
				return 0f;
			}
		}

		public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance,
		                                   float displacement) {
			// If onPullDistance fails, the pull still reaches the effect through onPull.
			try {
				return edgeEffect.onPullDistance(deltaDistance, displacement);
			} catch (Throwable t) {
				edgeEffect.onPull(deltaDistance, displacement);
				// onPull does not report how much was consumed.
				return 0f;
			}

		}
	}

	public static final class LegacyEdgeEffectImpl {

		public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
			edgeEffect.onPull(deltaDistance, displacement);
		}
	}
}
