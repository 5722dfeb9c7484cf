/*
 * Creates the app's file directories and then initialises the GL shaders; any exception is logged
 * rather than thrown.
 */
package unnamed;

public final class InitTask implements Runnable {
    @Override
    public final void run() {
        try {
            AppFilesDir.ensureDirectories();
            GlShaderFactory.initShaders();
            Logger4.log(3, StringCipher.decode("", ""),
                    StringCipher.decode("", ""));
        } catch (Exception e) {
            Logger4.logError(StringCipher.decode("", ""), StringCipher.decode("", ""),
                    e);
        }
    }
}
