package unnamed;

/** A screen part that handles the back key itself (asked by BaseBindingActivity); true when it did. */
public interface BackPressHandler {
    boolean onBackPressed();
}
