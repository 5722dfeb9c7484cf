package unnamed;

public final class JsonNames {
    public static final JsonReader.JsonReaderOptions NAMES = JsonReader.JsonReaderOptions.of("nm", "ind", "ks", "hd");
}
