/*
 * Passes each value through unchanged after calling set with it on the holder's b field.
 */
package unnamed;

import com.google.common.base.Function;

public final class SetAndReturnFunction implements Function {
    public final com.google.common.cache.a_2.l holder;

    public SetAndReturnFunction(com.google.common.cache.a_2.l holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(Object value) {
        holder.b.set(value);
        return value;
    }
}
