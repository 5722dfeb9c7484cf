package unnamed;


/** The view model of the screens that keep no state of their own. */
public final class MusicLocalPresenter extends BaseViewModel {
}
