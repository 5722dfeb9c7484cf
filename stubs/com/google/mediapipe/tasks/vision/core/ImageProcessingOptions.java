/* Stand-in for MediaPipe tasks-vision (not served): rotation applied to an input image. */
package com.google.mediapipe.tasks.vision.core;

public final class ImageProcessingOptions {
    public final int rotationDegrees;

    ImageProcessingOptions(int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private int rotationDegrees;

        public Builder setRotationDegrees(int degrees) {
            this.rotationDegrees = degrees;
            return this;
        }

        /**
         * Takes any rotation, while MediaPipe's build() throws unless it is a multiple of 90.
         */
        public ImageProcessingOptions build() {
            return new ImageProcessingOptions(rotationDegrees);
        }
    }
}
