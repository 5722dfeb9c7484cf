package unnamed;

public final class StringHelper implements MessageQueueOwner.ListenerCallback {
    public static String concat(String a, String b) { return a + b; }

    public static void logEvent(String a, String b, String c) {
        AppLog.logWarning(c, new StringBuilder(a).append(b).toString());
    }

    @Override
    public void invoke(Object p1) {
        ((Component) p1).getClass();
    }
}
