/*
 * concatAll joins five strings into one StringBuilder; a null first string throws, and later nulls
 * become "null". onResult ignores its result.
 */
package unnamed;

import kotlin.Unit;

public final class StringConcatHelper implements CallbackHost.ResultListener {
    public static StringBuilder concatAll(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    @Override
    public void onResult(Object obj) {
        Strings.decode("", "");
        Unit unit = Unit.INSTANCE;
    }
}
