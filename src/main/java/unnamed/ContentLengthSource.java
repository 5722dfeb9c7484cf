/*
 * Reads a content length from the "exo_len" entry of a CacheMetadata as a big-endian long, or -1
 * when the entry is missing.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ContentLengthSource {

    static long getContentLength(ContentLengthSource contentLengthSource){
        CacheMetadata metadata = (CacheMetadata)contentLengthSource;
        byte[] data = metadata.values.get("exo_len");
        return data != null ? ByteBuffer.wrap(data).getLong():-1;
    }
}
