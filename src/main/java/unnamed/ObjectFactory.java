package unnamed;

public final class ObjectFactory implements Function0 {

    @Override
    public final Object invoke() {
        return new EventBus2();
    }

}
