package unnamed;

import com.google.firebase.datatransport.TransportRegistrar;

public final class FirebaseTransportComponent implements ComponentRegistrar2 {
    public static String concat(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    @Override
    public Object getComponents(ComponentContainer container) {
        return TransportRegistrar.a(container);
    }
}
