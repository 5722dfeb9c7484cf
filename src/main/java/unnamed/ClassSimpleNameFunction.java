package unnamed;

import com.google.common.base.Function;

// Maps an attribute to the simple class name of its value
public final class ClassSimpleNameFunction implements Function {
    @Override
    public final Object apply(final Object input) {
        // Throws ClassCastException for input that is not an AttrValue. Values of anonymous
        // classes yield "".
        return ((AttrValue) input).getValue().getClass().getSimpleName();
    }
}
