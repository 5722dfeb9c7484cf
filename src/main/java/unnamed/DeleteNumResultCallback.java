package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Debug "delete credits": tells whether the server deleted this device's video credits. */
public final class DeleteNumResultCallback implements Function1 {
    @Override
    public Object invoke(Object deleted) {
        Logger4.log(3, "AIVideoNumTask", "deleteAiVideoNum: " + deleted);
        ToastHelper.show((Boolean) deleted ? "Video credits deleted" : "Delete video credits failed");
        return Unit.INSTANCE;
    }
}
