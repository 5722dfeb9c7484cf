/*
 * Schema descriptor whose inline flag is always true. Equality uses the name, the resolved
 * parameter arrays, and each parameter's name and kind.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class InlineFunctionDescriptor extends Schema {
    public final boolean inline;

    public InlineFunctionDescriptor(String str, SchemaGenerator generator) {
        super(str, generator, 1);
        this.inline = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InlineFunctionDescriptor)) {
            return false;
        }
        Descriptor other = (Descriptor) obj;
        if (!this.name.equals(other.getName())) {
            return false;
        }
        InlineFunctionDescriptor inlineFunctionDescriptor = (InlineFunctionDescriptor) obj;
        // Equal only when the other is inline, both lazily resolved parameter arrays match, and
        // the counts agree. After that, every parameter must also match by name and kind.
        if (inlineFunctionDescriptor.inline && Arrays.equals((Descriptor[]) ((LazyValue) this.parameters).getValue(), (Descriptor[]) ((LazyValue) inlineFunctionDescriptor.parameters).getValue()) && other.getParameterCount() == this.parameterCount) {
            for (int i = 0; i < this.parameterCount; i++) {
                if (!Intrinsics.areEqual(getParameter(i).getName(), other.getParameter(i).getName()) || !Intrinsics.areEqual(getParameter(i).getKind(), other.getParameter(i).getKind())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Derived only from the parent hash times 31; the inline flag, always true, adds nothing.
        return super.hashCode() * 31;
    }

    @Override
    public final boolean isInline() {
        return this.inline;
    }
}
