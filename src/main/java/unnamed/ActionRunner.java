package unnamed;

/**
 * An InMobi SDK internal (the SDK is not served) that the project names ActionRunner: execute(runner)
 * runs its pending action. No InMobi ad loads here, so nothing creates one and there is nothing to run.
 */
public class ActionRunner {
    public static void execute(ActionRunner runner) {
    }
}
