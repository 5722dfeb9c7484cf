/*
 * Encodes a CacheStats object by writing its current and maximum cache sizes into an
 * ObjectEncoderContext2. It uses two keys whose ProtobufTag properties carry tags 1 and 2. The
 * keys are built once in the static initializer and shared by the single INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheStatsEncoder implements ObjectEncoder {

    public static final Key CURRENT_CACHE_SIZE_BYTES_KEY;
    public static final Key MAX_CACHE_SIZE_BYTES_KEY;
    public static final CacheStatsEncoder INSTANCE = new CacheStatsEncoder();

    static {
        // Each key gets a property map with one ProtobufTag entry, and the two keys differ only in
        // name and tag number.
        ProtobufTagBuilder annotation = ProtobufTagBuilder.createDefault();
        annotation.tag = 1;
        HashMap properties = ClassKeyedMap.singletonMap(ProtobufTag.class, annotation.build());
        CURRENT_CACHE_SIZE_BYTES_KEY = new Key("currentCacheSizeBytes", PropertyBuilder.build(properties));

        ProtobufTagBuilder annotation2 = ProtobufTagBuilder.createDefault();
        annotation2.tag = 2;
        HashMap properties2 = ClassKeyedMap.singletonMap(ProtobufTag.class, annotation2.build());
        MAX_CACHE_SIZE_BYTES_KEY = new Key("maxCacheSizeBytes"
                , PropertyBuilder.build(properties2));
    }

    @Override
    public void encode(Object _object, Object _encoder) throws IOException {
        // These casts throw ClassCastException if the object or the context is of any other type.
        CacheStats _cacheStats = (CacheStats)_object;
        ObjectEncoderContext2 _objectEncoderContext = (ObjectEncoderContext2)_encoder;
        _objectEncoderContext.add(CURRENT_CACHE_SIZE_BYTES_KEY, _cacheStats.currentCacheSizeBytes);
        _objectEncoderContext.add(MAX_CACHE_SIZE_BYTES_KEY, _cacheStats.maxCacheSizeBytes);
    }
}
