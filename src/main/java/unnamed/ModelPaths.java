package unnamed;

/** The folder a magic background's package (zip, background image) is kept in: <files>/MagicBg/<package id>. */
public final class ModelPaths {
    private ModelPaths() {
    }

    public static String dirFor(String packageId) {
        return PromotionsUtils.getMagicBgPath(packageId);
    }
}
