package unnamed;

public final class ProviderHolder {
    public final OutputFile provider;
    public final ItemList<AudioChunk> callbacks;
    public final Tracker tracker;

    public ProviderHolder(OutputFile provider) {
        Preconditions2.checkNotNullParameter(provider, StringDecoder.decode("", ""));
        this.provider = provider;
        this.callbacks = new ItemList<>();
        this.tracker = new Tracker();
    }
}
