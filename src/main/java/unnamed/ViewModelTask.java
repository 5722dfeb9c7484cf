package unnamed;

import com.video.timewarp.vm.MediaPageViewModel;

/** Loads the trending videos (bundled ones and those of trending_config.json) off the main thread into the view model. */
public final class ViewModelTask implements Runnable {
    public final MediaPageViewModel viewModel;
    public final int kind;

    public ViewModelTask(MediaPageViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.mediaItems.postValue(viewModel.repository.loadItems(false));
    }
}
