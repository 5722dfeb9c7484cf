package unnamed

/** The Pro page the camera opens when the newer page is off (AbConfig.useNewPro): the subscribe page. */
typealias ProFragment = SubscribeProFragment
