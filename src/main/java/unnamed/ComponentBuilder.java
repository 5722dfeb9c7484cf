/*
 * Builds the transport runtime from a stored context: set context first, then createComponent
 * initializes TransportRuntime with it and returns the shared instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportRuntime;

public final class ComponentBuilder {
    public Object context;

    public static ComponentBuilder instance = null;

    public TransportRuntime createComponent() {
        // The untyped field must hold a Context; anything else fails this cast.
        Context storedContext = (Context) this.context;
        if (storedContext == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        TransportRuntime.initialize(storedContext);
        return TransportRuntime.getInstance();
    }
}
