package unnamed;

/** One tip of the result page's Pro card (ResultAdapter): its text and icon. */
public final class ResultTipItem {
    public String text;
    public int iconRes;

    public ResultTipItem(int flags) {
    }

    public String getTitle() {
        return text;
    }
}
