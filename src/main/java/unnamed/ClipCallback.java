package unnamed;

import java.util.ArrayList;

/**
 * The chosen song cut to the AI video's length (MusicClipKt.clipAudioToAac): the cut song is then
 * muxed with the video (CompositeCallback); a failure shows the task error dialog.
 */
public final class ClipCallback implements ResultCallback3 {
    public final AiEffectLoadingFragment fragment;

    public ClipCallback(AiEffectLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String message) {
        Logger4.error(fragment.getScreenName(), "clip failed: " + message);
        if (fragment.isAdded()) {
            fragment.showErrorDialog(false);
        }
    }

    @Override
    public void onResults(ArrayList results) {
        if (results == null || results.isEmpty() || !fragment.isAdded()) {
            return;
        }
        String audioPath = String.valueOf(results.get(0));
        MusicClipKt.compositeAudioAndVideo(fragment.getActivity(), audioPath, fragment.outputPath,
                FileUtils.createCompositeTempVideoFile(), new CompositeCallback(fragment));
    }

    @Override
    public void onComplete() {
    }
}
