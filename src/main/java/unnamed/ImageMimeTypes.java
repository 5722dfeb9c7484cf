/*
 * Holds a fixed list of image MIME type strings, covering common formats and several camera raw
 * formats, built once when the class loads through Kotlin's listOf.
 */
package unnamed;

import java.util.List;

public final class ImageMimeTypes {
    public static final List<String> MIME_TYPES = kotlin.collections.CollectionsKt.listOf(new String[]{
            "image/png",
            "image/jpg",
            "image/jpeg",
            "image/webp",
            "image/x-ms-bmp",
            "image/gif",
            "image/ico",
            "image/vnd.wap.wbmp",
            "image/heif",
            "image/heic",
            "image/x-icon",
            "image/x-samsung-srw",
            "image/x-sony-arw",
            "image/x-pentax-pef",
            "image/x-nikon-nrw",
            "image/x-fuji-raf",
            "image/x-nikon-nef",
            "image/x-adobe-dng",
            "image/x-canon-cr2",
            "image/x-panasonic-rw2",
    });

    /**
     * Refers to the same list object as MIME_TYPES rather than a copy, so both names always see
     * identical contents.
     */
    public static final List<String> supported = MIME_TYPES;
}
