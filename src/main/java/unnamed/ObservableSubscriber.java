package unnamed;

/**
 * An observer that wraps a function (Kotlin's FunctionAdapter): the function behind it is
 * compared in equals(). The versions of the code name the getter differently; each wrapper
 * overrides one of them and the others lead to it.
 */
public interface ObservableSubscriber {
    default Object getDelegate() {
        return getFunctionDelegate();
    }

    default Object getFunctionDelegate() {
        return getCallable();
    }

    default Object getCallable() {
        return getFunction();
    }

    default Object getFunction() {
        return getDelegate();
    }
}
