package unnamed;

/** The source of an ad's options list (AdSelectionController): it reports to the listener set on it. */
public interface AdController {
    void setListener(AdListener listener);
}
