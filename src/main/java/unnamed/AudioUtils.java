/*
 * Static helpers for picking a shape corner treatment, widening one-byte PCM samples to two-byte
 * samples, rewriting an audio file through a temporary copy, reporting to Firebase Crashlytics,
 * and summing ancestor elevations into a MaterialShapeDrawable. None of the static methods read
 * the lazily created singleton.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

public class AudioUtils {
    public static AudioUtils instance;

    @NonNull
    public static com.google.android.material.shape.CornerTreatment createDecoder(int type) {
        // Only type 1 yields a CutCornerTreatment; 0 and every other value, negatives included,
        // yield a RoundedCornerTreatment.
        return type != 0 ? type != 1 ? new com.google.android.material.shape.RoundedCornerTreatment() : new com.google.android.material.shape.CutCornerTreatment() : new com.google.android.material.shape.RoundedCornerTreatment();
    }

    public static byte[] convertSampleWidth(int byteNumber, byte[] samples) {
        if (byteNumber == 2) {
            return samples;
        }
        int length = samples.length;
        Logger2.debug("ConvertAudioConfig", "convertByteNumber:sourceByteNumber =  " + byteNumber);
        Logger2.debug("ConvertAudioConfig", "convertByteNumber: outputByteNumber = 2");
        // Only width 1 is widened; widths other than 1 and 2 are logged and then returned
        // unchanged.
        if (byteNumber != 1) {
            return samples;
        }
        byte[] converted = new byte[length * 2];
        for (int index = 0; index < length; index++) {
            // Each signed byte becomes the high byte of a little-endian 16-bit sample: 127 gives
            // 32512 (0x7F00), stored as 0x00 then 0x7F; -1 gives -256, stored as 0x00 then 0xFF.
            short s = (short) (samples[index] * 256);
            byte[] pair = {(byte) (s & 255), (byte) ((s >> 8) & 255)};
            int offset = index * 2;
            converted[offset] = pair[0];
            converted[offset + 1] = pair[1];
        }
        return converted;
    }

    public static AudioUtils getInstance() {
        if (instance == null) {
            instance = new AudioUtils();
        }
        return instance;
    }

    public static void logException(Throwable throwable) {
        try {
            // Any Throwable from printing or recording is caught and printed, so the caller does
            // not see a reporting failure.
            throwable.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(throwable);
        } catch (Throwable inner) {
            inner.printStackTrace();
        }
    }

    public static void logMessage(String message) {
        try {
            // Null or empty messages are not sent.
            if (!TextUtils.isEmpty(message)) {
                FirebaseCrashlytics.getInstance().log(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void convertFile(int byteNumber, String decodeFileUrl) {
        Intrinsics.checkNotNull(decodeFileUrl, "decodeFileUrl");
        // decodeFileUrl must be non-null. Output goes to the same path with "new" appended.
        // Try-with-resources closes both streams before DurationKt.renameFile gets the temporary
        // and original paths. An IOException is logged and skips the rename.
        String tempFileUrl = decodeFileUrl + "new";
        try {
            try (FileInputStream inputStream = new FileInputStream(new File(decodeFileUrl));
                 FileOutputStream outputStream = new FileOutputStream(new File(tempFileUrl))) {
                new AudioStreamConverter(inputStream, outputStream, byteNumber);
            }
            DurationKt.renameFile(tempFileUrl, decodeFileUrl);
        } catch (IOException e) {
            Logger2.error("ConvertAudioConfig", "关闭bufferedOutputStream异常" + e);
        }
    }

    public static void updateParentAlpha(@NonNull View view, @NonNull com.google.android.material.shape.MaterialShapeDrawable delegatingDrawable) {
        View parentView;
        if (!delegatingDrawable.isElevationOverlayEnabled()) {
            return;
        }
        float sum = 0.0f;
        // When the overlay is enabled, adds the elevation of every View ancestor and stops at the
        // first parent that is not a View. Ancestors at 4 and 2 give 6.
        ViewParent parent = view.getParent();
        while (true) {
            if (!(parent instanceof View)) {
                break;
            }
            parentView = (View) parent;
            sum += androidx.core.view.ViewCompat.getElevation(parentView);
            parent = parentView.getParent();
        }
        delegatingDrawable.setParentAbsoluteElevation(sum);
    }
}
