// Stand-in for Google UMP consent (user-messaging-platform is not served here). As on a device where no
// consent is needed: the info update succeeds, consent is not required and no form is available.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation INFORMATION = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }
}
