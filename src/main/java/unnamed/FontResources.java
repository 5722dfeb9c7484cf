/*
 * Static holder whose fields are all set once, when the class is first loaded. text gets its value
 * from a Strings.get call in the static block. The two font ints come from generated R.font ids.
 * fallbackFont and baseUrl both copy ServerConfig.BASE_URL.
 */
package unnamed;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class FontResources {
    public static final int boldFont;
    public static final int mediumFont;
    /**
     * The only non-final field here, so other code may still reassign it after loading.
     */
    public static String text;
    /** CDN base URL (see ServerConfig). */
    public static final String fallbackFont = ServerConfig.BASE_URL;
    /**
     * Holds the same value as fallbackFont.
     */
    public static final String baseUrl = ServerConfig.BASE_URL;
    
    static {
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        Strings.get("", "");
        text = Strings.get("", "");
        Strings.get("", "");
        // Blank finals like these must be assigned in the static block. Reading either one first
        // runs the whole block, including every Strings.get call above.
        boldFont = R.font.poppins_bold;
        mediumFont = R.font.poppins_medium;
    }
}
