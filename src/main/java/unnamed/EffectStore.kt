package unnamed

/**
 * The cloud effect templates the camera lists: the effects of the store that CloudStoreManager
 * fills (effect_config.json, store type 2). Listeners hear event 2 when the store's effects came
 * (success) or not.
 */
object EffectStore {
    interface Listener {
        fun onStoreEvent(event: Int, success: Boolean)
    }

    class Data {
        @JvmField val templates = ArrayList<EffectInfo>()
    }

    private val data = Data()
    private val listeners = ArrayList<Listener>()

    /** Passes the store's changes of its effects on to the listeners. */
    private val storeListener = CloudStoreManager.StoreDataChangeListener { type, success ->
        if (type == 2) {
            for (listener in ArrayList(listeners)) listener.onStoreEvent(2, success)
        }
    }

    /**
     * The templates, one per effect of the store (its titles left out): the effect's type as id,
     * its version bounds, name, picture (drawableName, the camera's scan-type icon), style (path,
     * the camera's styleId), whether the speed control is hidden, the scan type it records with
     * (fps), its analytics name (outPath), whether a rewarded ad unlocks it (shaderUniform, the
     * camera's rewardRequired) and whether it is Pro (the chooser's badge).
     */
    @JvmStatic
    fun getData(): Data {
        val items = CloudStoreManager.getStoreSet().effectItems
        synchronized(items) {
            data.templates.clear()
            for (item in items) {
                if (item.isTitle) continue
                data.templates.add(EffectInfo(id = item.type, minVersion = item.startVersion, maxVersion = item.endVersion,
                    listName = item.name, drawableName = item.thumbImageUrl, needSpeed = item.hideSpeedControl, path = item.styleId,
                    fps = item.scanType, outPath = item.eventName, shaderUniform = item.adUnlock, isPro = item.isPro))
            }
        }
        return data
    }

    @JvmStatic
    fun register(listener: Listener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    @JvmStatic
    fun unregister(listener: Listener) {
        listeners.remove(listener)
    }

    /** Asks the store for its effects (from its file, else the server); listeners hear when they came. */
    @JvmStatic
    fun requestTemplates() {
        CloudStoreManager.addStoreDataChangeListener(storeListener)
        CloudStoreManager.ensureEffectLoaded()
    }
}
