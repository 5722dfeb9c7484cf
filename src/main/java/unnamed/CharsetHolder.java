package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** UTF-8 (kotlin.text.Charsets.UTF_8) under the names the code reads. */
public final class CharsetHolder {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset CHARSET = UTF_8;
    public static final Charset charset = UTF_8;
    public static final Charset defaultCharset = UTF_8;
}
