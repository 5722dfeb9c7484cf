/*
 * Comparator with two modes chosen by the constructor's type: 0 ranks track selection candidates
 * by a chain of preferences, and any other value orders byte arrays.
 */
package unnamed;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

import java.util.Comparator;

public final class MultiKeyComparator implements Comparator {
    public final int type;

    public MultiKeyComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                TrackSelectorHelper.TrackCandidate first = (TrackSelectorHelper.TrackCandidate) obj;
                TrackSelectorHelper.TrackCandidate second = (TrackSelectorHelper.TrackCandidate) obj2;
                // compareFalseFirst puts false before true, so a candidate with more favourable
                // flags compares greater. mimeTypeIndex uses reversed order, so index 0 ranks
                // above index 2.
                ComparisonChain sortedBy = ComparisonChain.start().compareFalseFirst(first.supported, second.supported).compare(first.roleScore, second.roleScore).compareFalseFirst(first.mainProfile, second.mainProfile).compareFalseFirst(first.withinMinConstraints, second.withinMinConstraints).compareFalseFirst(first.withinMaxConstraints, second.withinMaxConstraints).compareFalseFirst(first.reasonableFrameRate, second.reasonableFrameRate).compare(Integer.valueOf(first.mimeTypeIndex), Integer.valueOf(second.mimeTypeIndex), Ordering.natural().reverse());
                boolean primary = first.primaryDecoder;
                ComparisonChain compareFalseFirst2 = sortedBy.compareFalseFirst(primary, second.primaryDecoder);
                boolean hardware = first.hardwareAccelerated;
                ComparisonChain compareFalseFirst = compareFalseFirst2.compareFalseFirst(hardware, second.hardwareAccelerated);
                // The chain only reaches this step undecided when both candidates have equal
                // primaryDecoder and hardwareAccelerated flags. Checking just the first
                // candidate's flags therefore means codecScore decides only between two primary
                // hardware decoders.
                if (primary && hardware) {
                    compareFalseFirst = compareFalseFirst.compare(first.codecScore, second.codecScore);
                }
                return compareFalseFirst.result();
        }
        byte[] bArr = (byte[]) obj;
        byte[] bArr2 = (byte[]) obj2;
        // Shorter arrays sort first regardless of content. Equal lengths compare the first
        // differing byte as a signed value, so {1, -1} against {1, 2} returns -3.
        if (bArr.length != bArr2.length) {
            return bArr.length - bArr2.length;
        }
        for (int i = 0; i < bArr.length; i++) {
            byte b = bArr[i];
            byte b2 = bArr2[i];
            if (b != b2) {
                return b - b2;
            }
        }
        return 0;
    }
}
