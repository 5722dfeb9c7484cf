/*
 * For one track group, builds one candidate for each format and marks whether that format fits the
 * size constraints. If both a maximum width and a maximum height are set, a first pass finds the
 * smallest pixel count among formats that, within a 2% tolerance, still fill the limits once
 * fitted to their own aspect ratio. A second pass marks each format at or below that count as
 * within the constraints. If no count is found, every format passes.
 */
package unnamed;

import android.graphics.Point;

import com.google.common.collect.ImmutableList;

public final class ResolutionTrackSelectionFactory implements TrackSelector.Candidates.TrackSelectionFactory {
    public final TrackSelector.Constraints constraints;
    public final int[] groupIndices;

    public ResolutionTrackSelectionFactory(TrackSelector.Constraints constraints, int[] groupIndices) {
        this.constraints = constraints;
        this.groupIndices = groupIndices;
    }

    @Override
    public final ImmutableList create(int index, TrackGroup group, int[] typesArray) {
        // Maps the position of the group to the caller's group index, which goes into each
        // candidate; index must be inside groupIndices.
        int groupIndex = this.groupIndices[index];

        final TrackSelector.Constraints constraints = this.constraints;
        int constraintsWidth = constraints.maxWidth;
        int constraintsHeight = constraints.maxHeight;
        boolean exceedVideoAreaIfNecessary = constraints.exceedVideoAreaIfNecessary;

        // smallest pixel count among formats that still fill the constrained size
        int maxVideoPixels = Integer.MAX_VALUE;

        // A limit equal to MAX_VALUE means unbounded, so the scan is skipped and maxVideoPixels
        // stays MAX_VALUE, which later lets every format through.
        if (constraintsWidth != Integer.MAX_VALUE && constraintsHeight != Integer.MAX_VALUE) {

            maxVideoPixels = Integer.MAX_VALUE;

            for (int i = 0; i < group.length; i++) {
                FormatInfo format = group.formats[i];
                int width = format.width;
                int height = format.height;
                // Formats with unknown or zero dimensions take no part in this scan.
                if (width > 0 && height > 0) {

                    boolean isImportedResolution = width > height;
                    Point constrainedVideoSize;

                    boolean requestedResolution = constraintsWidth > constraintsHeight;

                    boolean isDifferentResolutionCategory = isImportedResolution != requestedResolution;
                    int downscaledWidth, downscaledHeight;

                    // If allowed and the orientation differs, the limits are swapped: a 1920x1080
                    // limit with a portrait 720x1280 format gives 1080 as the width and 1920 as
                    // the height.
                    if (exceedVideoAreaIfNecessary && isDifferentResolutionCategory) {
                        downscaledWidth = constraintsHeight;
                        downscaledHeight = constraintsWidth;
                    } else {
                        downscaledWidth = constraintsWidth;
                        downscaledHeight = constraintsHeight;
                    }

                    int widthTimesScaledHeight = width * downscaledHeight;
                    int heightTimesScaledWidth = height * downscaledWidth;
                    // Cross-multiplying picks the binding side: for 1280x720 in 1920x1080,
                    // 1280*1080 = 1382400 and 720*1920 = 1382400, so the width is set to 1920 and
                    // the height comes from the format's ratio.
                    if (widthTimesScaledHeight >= heightTimesScaledWidth) {
                        constrainedVideoSize = new Point(downscaledWidth,
                                ArrayUtil.divide(heightTimesScaledWidth, width));
                    } else {
                        constrainedVideoSize = new Point(ArrayUtil.divide(widthTimesScaledHeight, height),
                                downscaledHeight);
                    }

                    int formatWidth = format.width;
                    int formatHeight = format.height;
                    int currentWidthMultiCurrentHeight = formatWidth * formatHeight;
                    float tolerance = 0.98F;
                    // Both sides must reach 98% of the fitted size, truncated to int; for a fitted
                    // 1920x1080 the thresholds are 1881 and 1058.
                    if (formatWidth >= (int) (constrainedVideoSize.x * tolerance)
                            && formatHeight >= (int) (constrainedVideoSize.y * tolerance)) {
                        if (currentWidthMultiCurrentHeight < maxVideoPixels) {
                            maxVideoPixels = currentWidthMultiCurrentHeight;
                        }
                    }
                }
            }
        }

        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < group.length; i++) {
            // typesArray is indexed in step with the group's formats, so it needs at least
            // group.length entries; each value goes to the candidate as maxDataRate.
            int maxDataRate = typesArray[i];
            FormatInfo format = group.formats[i];
            int width = format.width;
            int height;
            int pixelCount;
            // -1 marks an unknown dimension, and the height is read only when the width is known.
            if (width == -1 || (height = format.height) == -1) {
                pixelCount = -1;
            } else {
                pixelCount = width * height;
            }

            // A format of unknown size passes only if no pixel limit was found.
            boolean isWithinConstraints = maxVideoPixels == Integer.MAX_VALUE
                    || (pixelCount != -1 && pixelCount <= maxVideoPixels);
            TrackSelector.TrackCandidate candidate =
                    new TrackSelector.TrackCandidate(
                            index,
                            group,
                            i,
                            constraints,
                            maxDataRate,
                            groupIndex,
                            isWithinConstraints);
            builder.add(candidate);
        }

        return builder.build();
    }
}
