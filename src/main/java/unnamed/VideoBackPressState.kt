package unnamed

/** The recorder setup's name for BackPressState. */
typealias VideoBackPressState = BackPressState
