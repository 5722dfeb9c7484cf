package unnamed;

public final class DefaultBuilderAction implements BuilderAction {

    @Override
    public final Object invoke(Object argument) {
        Builder appBuilder = (Builder) argument;
        Preconditions2.checkNotNullParameter(appBuilder, Strings.get("", ""));
        return Defaults.create();
    }

}
