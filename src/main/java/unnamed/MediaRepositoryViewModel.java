package unnamed;

/** The gallery page's view model: the pictures live in MediaRepository, so it keeps nothing itself. */
public final class MediaRepositoryViewModel extends BaseViewModel {
}
