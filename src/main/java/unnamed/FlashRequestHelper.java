/*
 * Helps camera capture requests deal with a device quirk where the torch closes after image
 * capture. The constructor records once whether the quirk is listed for the device.
 * needsTorchWorkaround reports whether a batch of requests uses torch flash, and applyFlashOff
 * builds a copy of a request config with the flash mode set to off.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class FlashRequestHelper {
    public final boolean quirkPresent;

    public FlashRequestHelper() {
        this.quirkPresent = QuirkRegistry.quirks.get(TorchIsClosedAfterImageCapturingQuirk.class) != null;
    }

    /**
     * Builds a new config with the same template type, callbacks and options as the input, then
     * appends an option setting FLASH_MODE to 0, which is CaptureRequest.FLASH_MODE_OFF. The input
     * config is not changed.
     */
    public static RequestConfig applyFlashOff(RequestConfig requestConfig) {
        RequestConfig.Builder builder = new RequestConfig.Builder();
        builder.templateType = requestConfig.templateType;
        for (Iterator iterator = Collections.unmodifiableList(requestConfig.callbacks).iterator(); iterator.hasNext();) {
            CaptureCallbackItem captureCallbackItem = (CaptureCallbackItem) iterator.next();
            builder.addCallback(captureCallbackItem);
        }
        builder.addOptions(requestConfig.options);
        MutableOptionSet create = MutableOptionSet.create();
        create.insertOption(Camera2Option.createKey(CaptureRequest.FLASH_MODE), 0);
        builder.addOptions(new Camera2Option(OptionSet.from(create)));
        return builder.build();
    }

    /**
     * Returns true only when the quirk is present, shouldCheck is true and at least one request
     * has FLASH_MODE 2, which is FLASH_MODE_TORCH. Requests with no flash mode set are skipped,
     * and an empty list gives false.
     */
    public final boolean needsTorchWorkaround(ArrayList arrayList, boolean shouldCheck) {
        if (this.quirkPresent && shouldCheck) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Integer num = (Integer) ((CaptureRequest) it.next()).get(CaptureRequest.FLASH_MODE);
                if (num != null && num.intValue() == 2) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
