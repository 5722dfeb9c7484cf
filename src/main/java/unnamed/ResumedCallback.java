package unnamed;

public final class ResumedCallback extends Lambda implements Function0 {
    public static final ResumedCallback INSTANCE = new ResumedCallback(0);

    @Override
    public final Object invoke() {
        return Unit.a;
    }

    public ResumedCallback(int i) {
        super(i);
    }
}
