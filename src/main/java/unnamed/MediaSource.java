/*
 * Declares a media source contract. Listeners for media and DRM events are added and removed, the
 * source is prepared, enabled, disabled and released for SourceInfoListeners, and periods
 * identified by MediaPeriodId are created and released. MediaPeriodId is a value type whose equals
 * and hashCode cover all five fields, so equal ids work as map keys. Default methods supply a null
 * initial timeline, a no-op setTimeline and multiple-period support.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.Nullable;

public interface MediaSource {
    void addDrmEventListener(Handler handler, ListenerRegistry3 defaultDrmSessionEventListener);

    void addEventListener(Handler handler, MediaSourceEventListener mediaSourceEventListener);

    MediaPeriod createPeriod(MediaPeriodId mediaPeriodId, Allocator allocator, long startPosition);

    void disableSource(SourceInfoListener sourceListener);

    void enableSource(SourceInfoListener sourceListener);

    void prepareSource(SourceInfoListener sourceListener, @Nullable PlaybackListener transferListener, PlayerHandle playerId);

    void releasePeriod(MediaPeriod mediaPeriod);

    void releaseSource(SourceInfoListener sourceListener);

    void removeDrmEventListener(ListenerRegistry3 defaultDrmSessionEventListener);

    void removeEventListener(MediaSourceEventListener mediaSourceEventListener);

    Timeline getTimeline();

    @Nullable
    default Node getInitialTimeline() {
        return null;
    }

    void maybeThrowSourceInfoRefreshError();

    /**
     * Listener for source events.
     */
    interface SourceInfoListener {
        /**
         * Called when source info has been refreshed.
         *
         * @param source       The source whose info has been refreshed.
         * @param sourceInfo   The source's info.
         */
        void onSourceInfoRefreshed(MediaSourceBase source, Node sourceInfo);
    }

    /**
     * Identifier for a period, with optional ad group and ad indices.
     */
    final class MediaPeriodId {
        /**
         * Called with equals in withPeriodUid, equals and hashCode, so it must not be null.
         */
        public final Object periodUid;
        /**
         * -1 marks a period that is not an ad; isAd tests only this field.
         */
        public final int adGroupIndex;
        public final int adIndexInAdGroup;
        /**
         * -1 when a constructor is given no window sequence number.
         */
        public final long windowSequenceNumber;
        /**
         * -1 unless it is passed to the three-argument or five-argument constructor.
         */
        public final int nextAdGroupIndex;

        /**
         * The shortest form: both ad indices, the window sequence number and nextAdGroupIndex are
         * all -1.
         */
        public MediaPeriodId(Object periodUid) {
            this(periodUid, /* windowSequenceNumber= */ -1L);
        }

        public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
            this(periodUid, /* adGroupIndex= */ -1, /* adIndexInAdGroup= */ -1, windowSequenceNumber,
                    /* nextAdGroupIndex= */ -1);
        }

        public MediaPeriodId(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
            this(periodUid, /* adGroupIndex= */ -1, /* adIndexInAdGroup= */ -1, windowSequenceNumber,
                    nextAdGroupIndex);
        }

        public MediaPeriodId(
                Object periodUid,
                int adGroupIndex,
                int adIndexInAdGroup,
                long windowSequenceNumber,
                int nextAdGroupIndex) {
            this.periodUid = periodUid;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
            this.windowSequenceNumber = windowSequenceNumber;
            this.nextAdGroupIndex = nextAdGroupIndex;
        }

        /**
         * Returns a copy of this period identifier but with {@code newPeriodUid} as its period uid.
         */
        public final MediaPeriodId withPeriodUid(Object periodUid) {
            // Returns this when the uids are equal, so callers may get the same object back rather
            // than a copy; all other fields carry over.
            return this.periodUid.equals(periodUid)
                    ? this
                    : new MediaPeriodId(
                    periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, nextAdGroupIndex);
        }

        public final boolean isAd() {
            return adGroupIndex != -1;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MediaPeriodId)) {
                return false;
            }

            MediaPeriodId periodId = (MediaPeriodId) obj;
            // Uids compare with equals and the other fields with ==, so two ids built separately
            // from equal values are equal.
            return periodUid.equals(periodId.periodUid)
                    && adGroupIndex == periodId.adGroupIndex
                    && adIndexInAdGroup == periodId.adIndexInAdGroup
                    && windowSequenceNumber == periodId.windowSequenceNumber
                    && nextAdGroupIndex == periodId.nextAdGroupIndex;
        }

        @Override
        public final int hashCode() {
            int result = 17;
            result = 31 * result + periodUid.hashCode();
            result = 31 * result + adGroupIndex;
            result = 31 * result + adIndexInAdGroup;
            // The cast keeps only the low 32 bits, so 0 and 1L << 32 add the same amount; such ids
            // hash alike but still compare unequal.
            result = 31 * result + (int) windowSequenceNumber;
            result = 31 * result + nextAdGroupIndex;
            return result;
        }
    }

    interface MediaSourceFactory {
        MediaSource createMediaSource(Timeline mediaItem);

        MediaSourceFactory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider);

        @Deprecated
        default void setUseLazyPreparation(boolean useLazyPreparation) {}

        default void setMetricsListener(MetricsListener metricsListener) {}
    }

    default void setTimeline(Timeline timeline) {
    }

    default boolean supportsMultiplePeriods() {
        return true;
    }
}
