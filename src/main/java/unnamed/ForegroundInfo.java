/*
 * Value holding a notification, its id and a foreground service type, with equality, hashing and a
 * text form over all three fields.
 */
package unnamed;

import android.app.Notification;

import androidx.annotation.NonNull;

public final class ForegroundInfo {
    public final Notification mNotification;
    public final int mNotificationId;
    public final int mForegroundServiceType;

    /**
     * The notification is marked non-null; equals and hashCode call its methods, so a null would
     * throw there.
     */
    public ForegroundInfo(int notificationId, @NonNull Notification notification, int foregroundServiceType) {
        super();
        mNotificationId = notificationId;
        mNotification = notification;
        mForegroundServiceType = foregroundServiceType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            Class otherClass = other.getClass();
            if (ForegroundInfo.class == otherClass) {
                ForegroundInfo foregroundInfo;
                foregroundInfo = (ForegroundInfo) other;
                if (mNotificationId != foregroundInfo.mNotificationId) {
                    return false;
                } else if (mForegroundServiceType != foregroundInfo.mForegroundServiceType) {
                    return false;
                } else {
                    return mNotification.equals(foregroundInfo.mNotification);
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the 31-multiplier scheme, consistent with equals: id 1, type 8 and
        // notification hash h give (31 + 8) * 31 + h = 1209 + h.
        return (mNotificationId * 31 + mForegroundServiceType) * 31 + mNotification.hashCode();
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + mNotificationId + ", mForegroundServiceType=" + mForegroundServiceType + ", mNotification=" + mNotification + '}';
    }
}
