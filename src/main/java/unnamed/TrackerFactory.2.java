package unnamed;

public final class TrackerFactory extends Lambda implements Function0 {
    public static final TrackerFactory INSTANCE = new TrackerFactory(0);

    public TrackerFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new EventFactory();
    }
}
