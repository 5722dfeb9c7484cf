package unnamed;

/** Values sent with the AI requests. */
public final class NbConstants {
    /** The "nb" field of the AI and credit requests (its value was erased). */
    public static final int NB = 0;
    /** Storage bucket of the AI uploads, given to UploadRequest.create. */
    public static final String UPLOAD_TYPE = ServerConfig.BASE_URL + "upload/";
    /** Second address of the AI style result, used in the last 3 s of polling. */
    public static final String FALLBACK_URL_PREFIX = ServerConfig.BASE_URL + "hs-us/";

    private NbConstants() {
    }
}
