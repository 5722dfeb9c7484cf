/*
 * Static helpers around platform calls: one sets Google Play services as a NotificationManager's
 * notification delegate, and the other creates a RenderNode named BlurEffect.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.RenderNode;

public final class SystemApiHelper {

    public static void setNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static RenderNode createBlurEffectNode() {
        return new RenderNode("BlurEffect");
    }
}
