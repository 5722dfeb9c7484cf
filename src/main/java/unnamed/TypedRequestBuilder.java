/*
 * Request builder typed by its transcode result type.
 */
package unnamed;

public final class TypedRequestBuilder<TranscodeType> extends RequestBuilder<TypedRequestBuilder<TranscodeType>, TranscodeType> {

    @Override
    public boolean equals(Object obj) {
        // Equality also requires the other object to be this final class. The hash comes from
        // DefaultOptions.INSTANCE alone.
        return obj instanceof TypedRequestBuilder && super.equals(obj);
    }

    @Override
    public int hashCode() {
        return DefaultOptions.INSTANCE.hashCode();
    }

}
