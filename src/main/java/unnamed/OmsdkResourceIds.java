/*
 * Holds the integer resource ids of two omsdk-named resources.
 */
package unnamed;

public final class OmsdkResourceIds {
    private OmsdkResourceIds() {
    }

    public static int omid_session_client_v1_5_3 = 2131755014;

    public static int omsdk_v1_5_3 = 2131755015;
}
