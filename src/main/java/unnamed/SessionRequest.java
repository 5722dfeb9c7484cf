package unnamed;

import java.util.function.Supplier;

/** A capture session to create: supplies its platform SessionConfiguration. */
public final class SessionRequest {
    public final Supplier<Object> sessionConfig;

    public SessionRequest(Supplier<Object> sessionConfig) {
        this.sessionConfig = sessionConfig;
    }
}
