package unnamed

/** The GL view's name for its scan line (the frozen part left of the line, the live part right of it): ScanLineRenderer. */
typealias ScanLineDrawer = ScanLineRenderer
