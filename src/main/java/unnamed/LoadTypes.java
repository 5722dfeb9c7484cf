package unnamed;

/**
 * The kinds of effect a gallery photo is loaded for: the camera's shader effects (below 10000),
 * the AI styles (10000 and up) and the magic background (10011).
 */
public final class LoadTypes {
    public static final int MAGIC_BG = 10011;

    private LoadTypes() {
    }

    public static boolean isEffectType(int type) {
        return type < 10000;
    }

    public static boolean isStyleType(int type) {
        return type >= 10000 && type != MAGIC_BG;
    }

    public static boolean isBackgroundType(int type) {
        return type == MAGIC_BG;
    }
}
