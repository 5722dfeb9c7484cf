/*
 * Abstract base whose subclasses supply list fetching, result handling, a readiness check and
 * three methods that each turn a member signature plus an argument into a CoroutineScopeSource.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public abstract class ResponseParser {
    public ResponseParser() {}

    /**
     * Returns null when the key is missing or holds JSON null, since isNull is true for both;
     * otherwise the optString form of the value.
     */
    public static String optStringOrNull(JSONObject json, String name) {
        return json.isNull(name)?null: json.optString(name);
    }

    public abstract List fetchList(String str, List list);

    public abstract void handleResult(DiscriminatorHandler handler);

    public abstract CoroutineScopeSource execute(MemberSignature memberSign, Object obj);

    public abstract CoroutineScopeSource lookup(MemberSignature memberSign, String str);

    public abstract CoroutineScopeSource createRequest(MemberSignature memberSign, List list);

    public abstract boolean isReady();

    // The argument is ignored.
    public ResponseParser(int i) {}
}
