/* Stand-in for MediaPipe tasks-vision (not served): model path and delegate of a task. */
package com.google.mediapipe.tasks.core;

public final class BaseOptions {
    public final String modelAssetPath;
    public final Delegate delegate;

    BaseOptions(String modelAssetPath, Delegate delegate) {
        this.modelAssetPath = modelAssetPath;
        this.delegate = delegate;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String modelAssetPath;
        private Delegate delegate = Delegate.CPU;

        public Builder setModelAssetPath(String path) {
            this.modelAssetPath = path;
            return this;
        }

        public Builder setDelegate(Delegate delegate) {
            this.delegate = delegate;
            return this;
        }

        /**
         * build() accepts a null model path here, while MediaPipe's builder throws when no model
         * asset is set.
         */
        public BaseOptions build() {
            return new BaseOptions(modelAssetPath, delegate);
        }
    }
}
