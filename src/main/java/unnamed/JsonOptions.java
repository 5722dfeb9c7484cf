package unnamed;

public final class JsonOptions {
    public static final JsonReader.JsonReaderOptions OPTIONS = JsonReader.JsonReaderOptions.of(
            "nm",
            "p",
            "s",
            "hd",
            "d"
    );
}
