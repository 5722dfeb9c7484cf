/*
 * Base for a callable that has a name, argument names and a boolean flag; subclasses implement
 * call over an argument list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class NamedFunction {
    public final String name;

    public final List<String> argumentNames;

    public final boolean flag;

    public NamedFunction(String str, List<String> list, boolean z) {
        this.name = str;
        // A read-only view, so later changes to the passed list still show through.
        this.argumentNames = Collections.unmodifiableList(list);
        this.flag = z;
    }

    public abstract Object call(List list);
}
