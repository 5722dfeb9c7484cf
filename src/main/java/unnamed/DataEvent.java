package unnamed;

/** An event a view model posts to its screen: code says which, args carry its values. */
public class DataEvent {
    public final int code;
    public final Object[] args;

    public DataEvent(int code, Object... args) {
        this.code = code;
        this.args = args;
    }
}
