/*
 * Builds a user-agent string. A fixed part is joined once, at construction, from a set of
 * title/subtitle pairs. When the registry holds entries, a space and those entries, joined the
 * same way, are appended.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentProvider implements UserAgentSource {
    public final String serializedAgents;
    public final UserAgentRegistry agentRegistry;

    public UserAgentProvider(Set<TitledItem> set, UserAgentRegistry agentRegistry) {
        this.serializedAgents = joinAgents(set);
        this.agentRegistry = agentRegistry;
    }

    /**
     * Each item becomes "title/subtitle", with single spaces between items in the set's iteration
     * order; for example, titles a and b with subtitles 1 and 2 give "a/1 b/2", and an empty set
     * gives "".
     */
    public static String joinAgents(Set<TitledItem> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<TitledItem> it = set.iterator();
        while (it.hasNext()) {
            TitledItem platformData = it.next();
            sb.append(platformData.getTitle());
            sb.append('/');
            sb.append(platformData.getSubtitle());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override // unnamed.UserAgentSource
    public final String getUserAgent() {
        String str = this.serializedAgents;
        UserAgentRegistry registry = this.agentRegistry;
        Set unmodifiableSet;
        synchronized (registry.entries) {
            unmodifiableSet = Collections.unmodifiableSet(registry.entries);
        }
        // An empty registry returns only the fixed part, with no trailing space.
        if (unmodifiableSet.isEmpty()) {
            return str;
        }
        StringBuilder builder = new StringBuilder().append(str).append(' ');
        synchronized (registry.entries) {
            unmodifiableSet = Collections.unmodifiableSet(registry.entries);
        }
        builder.append(joinAgents(unmodifiableSet));
        return builder.toString();
    }
}
