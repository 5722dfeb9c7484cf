package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The arguments the splash hands to the Flutter entrypoint (DummyActivity adds the signature hash). */
public final class FlutterArgs {
    public static final List<String> args = new ArrayList<>();
    public static FlutterCallback callback;
}
