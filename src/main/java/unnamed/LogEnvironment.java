/*
 * Lists logging environments, each carrying a fixed number that NumberedEnum exposes through
 * getNumber for encoding in place of the constant name.
 */
package unnamed;

import com.google.firebase.encoders.json.NumberedEnum;


public enum LogEnvironment implements NumberedEnum {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    private final int number;

    LogEnvironment(int i) {
        this.number = i;
    }

    @Override // unnamed.NumberedEnum
    public int getNumber() {
        return this.number;
    }
}
