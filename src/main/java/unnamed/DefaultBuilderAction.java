package unnamed;

import kotlin.jvm.functions.Function1;

public final class DefaultBuilderAction implements Function1 {

    @Override
    public final Object invoke(Object argument) {
        Builder appBuilder = (Builder) argument;
        Preconditions2.checkNotNullParameter(appBuilder, Strings.get("", ""));
        return Defaults.create();
    }

}
