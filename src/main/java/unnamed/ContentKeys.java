package unnamed;

public final class ContentKeys {
    public static final JsonTokenReader.NameOptions KEY_ALIAS = JsonTokenReader.NameOptions.of("a");
    public static final JsonTokenReader.NameOptions KEY_FIELDS = JsonTokenReader.NameOptions.of("fc", "sc", "sw", "t");
}
