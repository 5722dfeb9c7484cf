/*
 * A factory that builds a new ScanViewModel on each get call from the module's stored value and
 * four injected providers, without caching the view model.
 */
package unnamed;

public final class ScanViewModelProvider implements ViewModelFactory {
    public final ScanModule module;
    public final Provider2<CameraConfig> cameraConfigProvider;
    public final Provider2<ScanExecutionContext> contextProvider;
    public final Provider2<ScanRepository> repositoryProvider;
    public final Provider2<FileStorage> storageProvider;

    /**
     * The constructor arguments come in a different order from the fields: the repository provider
     * is third and the execution-context provider is last.
     */
    public ScanViewModelProvider(final ScanModule module, final Provider2 cameraConfigProvider, final Provider2 repositoryProvider, final Provider2 storageProvider, final Provider2 contextProvider) {
        this.module = module;
        this.cameraConfigProvider = cameraConfigProvider;
        this.repositoryProvider = repositoryProvider;
        this.storageProvider = storageProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The module's value is cast to AppContextProvider, so get throws ClassCastException if
        // the value holds any other type.
        AppContextProvider appContext = (AppContextProvider) this.module.value;

        // The providers are asked in the order camera config, repository, storage, execution
        // context, and this order is repeated on every get call.
        CameraConfig camera = this.cameraConfigProvider.get();

        ScanRepository repo = this.repositoryProvider.get();

        FileStorage storage = this.storageProvider.get();

        ScanExecutionContext context = this.contextProvider.get();
        return new ScanViewModel(appContext, camera, repo, storage, context);
    }
}
