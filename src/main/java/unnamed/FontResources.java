package unnamed;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class FontResources {
    public static final int boldFont;
    public static final int mediumFont;
    public static String text;
    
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
        boldFont = R.font.poppins_bold;
        mediumFont = R.font.poppins_medium;
        Bootstrap.init();
    }
}
