/*
 * Reacts to the outcome of an audio encoding step for the owning AudioCompositeDelegate, then
 * hands off to video compositing. On error it logs, dismisses the activity's countdown dialog and
 * refreshes the record state; on completion it shows the dialog. On results it first sets the
 * delegate's audioPath, either to a single returned path as is or to a composite temp file that
 * the bytes of several files are appended to. Only then does it call compositeAudioAndVideo with
 * the path given at construction, so audioPath must be set before that call.
 */
package unnamed;

import com.video.timewarp.activity.CameraActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class AudioEncoderListener implements ResultCallback3 {
    /**
     * Delegate whose activity is driven by the callbacks and whose audioPath is set from the
     * results.
     */
    public final AudioCompositeDelegate owner;
    /**
     * Passed unchanged to compositeAudioAndVideo once the audio path is set.
     */
    public final String path;

    public AudioEncoderListener(AudioCompositeDelegate owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public final void onError(String str) {
        CameraActivity cameraActivity;
        Intrinsics.checkNotNullParameter(str, "message");
        AppLogger2.debug("AudioCompositeDelegate", "onEncoderFailMessage=".concat(str));
        cameraActivity = this.owner.activity;
        cameraActivity.dismissCountdownDialog();
        // The dialog is dismissed first, then the record state is refreshed with the arguments
        // false and 3 as given.
        CameraActivity.refreshRecordState$default(cameraActivity, false, 3);
    }

    @Override
    public final void onComplete() {
        CameraActivity cameraActivity = this.owner.activity;
        cameraActivity.showCountdownDialog(false);
    }

    @Override
    public final void onResults(ArrayList arrayList) {
        try {
            AudioCompositeDelegate delegate;
            // A single result needs no merging, so its path is stored directly; an empty list
            // takes the other branch and gets the temp path with nothing appended.
            if (arrayList.size() == 1) {
                delegate = this.owner;
                String str = (String) arrayList.get(0);
                Intrinsics.checkNotNullParameter(str, "<set-?>");
                delegate.audioPath = str;
            } else {
                // The temp file is deleted and recreated so the appends below start from an empty
                // file; a creation failure is only printed.
                File file = new File(FileUtils.createCompositeAudioTempFile());
                if (file.exists()) {
                    file.delete();
                }
                try {
                    file.createNewFile();
                } catch (IOException iOException) {
                    iOException.printStackTrace();
                }
                // Inputs are appended in list order through append-mode streams with a 4096-byte
                // buffer, so inputs of 10 KB and 6 KB add 16 KB to the target.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    String createCompositeAudioTempFile = FileUtils.createCompositeAudioTempFile();
                    Intrinsics.checkNotNullExpressionValue(createCompositeAudioTempFile, "createCompositeAudioTempFile(...)");
                    Intrinsics.checkNotNullParameter(str2, "audioPath");
                    File file2 = new File(str2);
                    File file3 = new File(createCompositeAudioTempFile);
                    FileInputStream fileInputStream = new FileInputStream(file2);
                    FileOutputStream fileOutputStream = new FileOutputStream(file3, true);
                    byte[] bArr = new byte[4096];
                    while (true) {
                        int read = fileInputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(bArr, 0, read);
                    }
                    fileInputStream.close();
                    fileOutputStream.close();
                }
                delegate = this.owner;
                String createCompositeAudioTempFile2 = FileUtils.createCompositeAudioTempFile();
                Intrinsics.checkNotNullExpressionValue(createCompositeAudioTempFile2, "createCompositeAudioTempFile(...)");
                delegate.audioPath = createCompositeAudioTempFile2;
            }
            delegate = this.owner;
            String str3 = this.path;
            // Runs after both branches, so compositing always sees the audioPath just stored.
            delegate.compositeAudioAndVideo(str3);
        } catch (Throwable thrown) {
            // Checked IOExceptions from the file work escape unchanged through onResults, whose
            // signature does not declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
