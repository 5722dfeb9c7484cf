/*
 * Picks built-in converters by target type, using shared stateless singletons held in each
 * converter's INSTANCE field. a() yields the streaming converter for any raw type assignable to
 * RequestBodyBase. responseBodyConverter() keeps a ResponseBody as is when the @Streaming
 * annotation is present and buffers it otherwise, and it closes and discards bodies read as Void
 * or as Kotlin Unit. Both methods return null for any other type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import kotlin.Unit;

/**
 * A {@linkplain Converter.Factory factory} for built-in converters.
 */

public final class BuiltInConverterFactory extends Converter.Factory {

    @Override
    public Converter a(Type types) {


        // Reduces a parameterized type to its raw class, so List<String> is checked as List.
        Class rawType = Utils.getRawType(types);
        return (Converter)(RequestBodyBase.class.isAssignableFrom(rawType) ? BuiltInConverterFactory.StreamingResponseConverter.INSTANCE : null);
    }


    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type types, Annotation[] annotations, Retrofit retrofits) {

        if (types == ResponseBody.class) {
            return (Converter) (Utils.containsAnnotation(annotations, Streaming.class) ? BuiltInConverterFactory.IdentityResponseConverter.INSTANCE : (Converter) BufferingResponseConverter.INSTANCE);
        } else {
            // Unit is matched only when Utils.hasUnitSupport is set; without it a Unit target gets
            // null, the same as an unknown type.
            return types == Void.class ? (Converter) BuiltInConverterFactory.VoidResponseConverter.INSTANCE : (Utils.hasUnitSupport && types == Unit.class ? (Converter)BuiltInConverterFactory.UnitResponseConverter.INSTANCE : null);
        }
    }


    public static final class StreamingResponseConverter implements Converter{
        public static final BuiltInConverterFactory.StreamingResponseConverter INSTANCE = new BuiltInConverterFactory.StreamingResponseConverter();

        @Override
        public final Object convert(Object value) {
            RequestBodyBase body = (RequestBodyBase)value;
            return body;

        }
    }

    public static final class IdentityResponseConverter implements Converter{
        public static final BuiltInConverterFactory.IdentityResponseConverter INSTANCE = new BuiltInConverterFactory.IdentityResponseConverter();

        @Override
        public final Object convert(Object value) {
            ResponseBody body = (ResponseBody)value;
            return body;

        }
    }

    public static final class BufferingResponseConverter implements Converter{
        public static final BuiltInConverterFactory.BufferingResponseConverter INSTANCE = new BuiltInConverterFactory.BufferingResponseConverter();

        @Override
        public final Object convert(Object value) {
            ResponseBody body = (ResponseBody)value;

            try {
                // Copies the whole body into memory, so the returned body no longer reads from the
                // original source.
                ByteChunkBuffer buffer = new ByteChunkBuffer();
                body.source().readAll(buffer);
                // Keeps the original content type and declared length on the in-memory copy.
                return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
            } finally {
                // Runs whether or not the read throws, so the original body is closed on both
                // paths.
                body.close();
            }

        }
    }

    public static final class VoidResponseConverter implements Converter {

        public static final VoidResponseConverter INSTANCE = new VoidResponseConverter();

        @Override
        public final Object convert(Object value) {
            ResponseBody body = (ResponseBody)value;
            // Only the close matters here; the content is never read, and the caller receives
            // null.
            body.close();
            return null;
        }
    }

    public static final class UnitResponseConverter implements Converter {
        public static final UnitResponseConverter INSTANCE = new UnitResponseConverter();

        @Override
        public final Object convert(Object value) {
            ResponseBody body = (ResponseBody)value;
            body.close();
            return Unit.INSTANCE;
        }
    }


    public static final class ToStringConverter implements Converter {

        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public final Object convert(Object value) {
            // A null value throws NullPointerException.
            return value.toString();
        }
    }


}
