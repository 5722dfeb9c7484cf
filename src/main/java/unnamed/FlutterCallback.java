package unnamed;

/** Told by the embedded Flutter module when it is done (DummyActivity keeps it with the engine). */
public interface FlutterCallback {
}
