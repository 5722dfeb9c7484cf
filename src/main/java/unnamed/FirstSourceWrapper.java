package unnamed;

/** The first clip of a concatenation, read through as it is. */
public final class FirstSourceWrapper extends DescriptorSource {
    public FirstSourceWrapper(ClipSource source) {
        super(source);
    }
}
