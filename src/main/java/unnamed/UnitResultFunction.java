package unnamed;

public final class UnitResultFunction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE ;
    }
}
