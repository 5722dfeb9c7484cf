/*
 * Adapts a lifecycle observer whose handler methods are looked up by reflection. The constructor
 * takes the observer class's callback info from the shared cache, or builds it on a miss. Each
 * event then runs the handlers for that event, then the ON_ANY handlers, against the stored
 * observer.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * Forwards each lifecycle event to the handlers registered for the observer's class,
 * first for the event itself and then for ON_ANY.
 */
@SuppressWarnings("deprecation")
@Deprecated
public final class ReflectiveObserverAdapter implements GenericLifecycleObserver {
    public final ClassesInfoCache.CallbackInfo callbackInfo;
    public final Object source;

    public ReflectiveObserverAdapter(LifecycleObserver object) {
        source = object;
        ClassesInfoCache aHelper = ClassesInfoCache.sInstance;
        Class klass = object.getClass();
        ClassesInfoCache.CallbackInfo cached = (ClassesInfoCache.CallbackInfo) aHelper.mCallbackMap.get(klass);
        // On a cache miss the info is built from the class with no prefilled handler list.
        callbackInfo = cached == null ? aHelper.createInfo(klass, null) : cached;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        HashMap handlers = callbackInfo.mEventToHandlers;
        List list = (List) handlers.get(event);
        // The parameter named source is the lifecycle owner; the field read through this is the
        // observer the handlers are invoked on.
        Object target = this.source;
        ClassesInfoCache.CallbackInfo.invokeMethodsForEvent(list, source, event, target);
        // ON_ANY handlers run second, so an observer with both kinds sees its event-specific
        // handler first.
        ClassesInfoCache.CallbackInfo.invokeMethodsForEvent((List) handlers.get(Lifecycle.Event.ON_ANY), source, event, target);
    }
}
