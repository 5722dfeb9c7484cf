/*
 * Flag definition whose value is cached under the Firebase Performance SDK-enabled key.
 */
package unnamed;

public final class SdkEnabledFlag extends FlagDefinition
{
    public static SdkEnabledFlag instance;

    @Override
    public final String getCacheKey()
    {
        return "com.google.firebase.perf.SdkEnabled";
    }
}
