package unnamed

/** A small event bus: handlers registered by their owner hear every posted event. */
object EventBusUtils {
    private val handlers = LinkedHashMap<Any, (Any) -> Unit>()

    @JvmStatic
    fun register(owner: Any, handler: (Any) -> Unit) {
        synchronized(handlers) { handlers[owner] = handler }
    }

    @JvmStatic
    fun unregister(owner: Any) {
        synchronized(handlers) { handlers.remove(owner) }
    }

    @JvmStatic
    fun post(event: Any) {
        val list = synchronized(handlers) { ArrayList(handlers.values) }
        for (handler in list) handler(event)
    }
}
