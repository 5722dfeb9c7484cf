package unnamed;

/** Click targets that only take the click (the gallery's "All photos" title), so it does not reach the views below. */
public final class ClickHandlers {
    public static void handleButtonClick() {
    }
}
