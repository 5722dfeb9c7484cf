package unnamed;

import java.util.List;

public final class BooleanListPredicate implements ValueMapper2, MessageQueueOwner.ListenerCallback {

    @Override
    public Object apply(Object obj) {
        return ((List) obj).contains(true);
    }

    @Override
    public void invoke(Object obj) {
        ((Component) obj).getClass();
    }
}
