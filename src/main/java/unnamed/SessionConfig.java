/*
 * Holds a session's header, item list, settings payload and label in final fields set by the
 * constructor. The list reference is kept exactly as passed in. A nested Builder declares mutable
 * fields for the same four values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionConfig {
    public static final int DEFAULT_FLAGS = 0;
    public final SessionHeader header;
    public final List<SessionItem> items;
    public final String label;
    public final PayloadHolder settings;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public SessionConfig(SessionHeader header, List<SessionItem> items, PayloadHolder serverInfo, String label) {
        this.header = header;
        this.items = items;
        // The constructor's serverInfo argument is stored as settings.
        this.settings = serverInfo;
        this.label = label;
    }

    public static final class Builder {
        public ArrayList items;
        public SessionHeader header;
        public PayloadHolder settings;
        public String label;
    }
}
