package unnamed;

public final class FieldOptions {
    public static final JsonReader.JsonReaderOptions OPTIONS = JsonReader.JsonReaderOptions.of(new String[]{"nm", "hd", "it"});
}
