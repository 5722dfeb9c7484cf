package unnamed

/** CameraActivity's name for the result preview, PreviewFragment. */
typealias ScanPreviewFragment = PreviewFragment
