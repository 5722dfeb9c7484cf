/*
 * Component factory that sets up the data transport runtime from the container's Context and
 * returns a transport factory for the legacy CCT destination; concat is a separate helper that
 * joins four strings in order.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.datatransport.TransportRegistrar;

public final class FirebaseTransportComponent implements com.google.firebase.components.ComponentFactory<Object> {
    public static String concat(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    @Override
    public Object create(ComponentContainer container) {
        // Must run first, because getInstance on the next line expects an initialized runtime.
        TransportRuntime.initialize(container.get(Context.class));
        return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
    }
}
