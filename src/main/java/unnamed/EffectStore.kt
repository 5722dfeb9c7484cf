package unnamed

/**
 * The cloud effect templates the camera lists. Listeners hear event 2 when the templates were
 * asked for and came (success) or not.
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

    @JvmStatic
    fun getData(): Data = data

    @JvmStatic
    fun register(listener: Listener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    @JvmStatic
    fun unregister(listener: Listener) {
        listeners.remove(listener)
    }

    /** No template source is known to this version of the app: listeners hear the request failed. */
    @JvmStatic
    fun requestTemplates() {
        for (listener in ArrayList(listeners)) listener.onStoreEvent(2, false)
    }
}
