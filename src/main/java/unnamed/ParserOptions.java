package unnamed;

public final class ParserOptions {
    public static final JsonTokenReader.Options names = JsonTokenReader.Options.of("nm", "p", "s", "r", "hd");
}
