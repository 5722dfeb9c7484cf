/*
 * Keeps one observer per lifecycle owner in registration order; registering again for the same
 * owner replaces its observer.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

/** Observers of app-wide changes (the Pro state), kept per owner until it unregisters. */
object ObserverRegistry {
    interface Observer {
        fun onChanged(event: Any?)
    }

    private val observers = LinkedHashMap<LifecycleOwner, Observer>()

    @JvmStatic
    fun register(observer: Observer, owner: LifecycleOwner) {
        synchronized(observers) { observers[owner] = observer }
    }

    @JvmStatic
    fun unregister(owner: LifecycleOwner) {
        synchronized(observers) { observers.remove(owner) }
    }

    @JvmStatic
    fun notifyChanged(event: Any?) {
        // Copies the observers under the lock and calls them outside it, so a callback may
        // register or unregister without deadlock or concurrent modification.
        val list = synchronized(observers) { ArrayList(observers.values) }
        for (observer in list) observer.onChanged(event)
    }
}
