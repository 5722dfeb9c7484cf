/*
 * Runs one of three callbacks, chosen by the kind passed with its target object at construction.
 * Kind 0 calls a stored Function0 and uses its argument only for a null check. Kind 1 adds
 * elements named first, second and third to a class descriptor, taking the descriptors from a
 * serializer triple. Any other kind turns an upload progress snapshot into a percentage, scales
 * it, and passes it to the background-replace task's progress listener.
 */
package unnamed;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ActionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 or 1 falls to the upload-progress branch, so that branch also
        // handles out-of-range kinds.
        switch (kind) {
            case 0:
                Function0 function0 = (Function0) target;
                Intrinsics.checkNotNullParameter(obj, "it");
                return function0.invoke();
            case 1:
                SerializerTriple serializerTriple = (SerializerTriple) target;
                ClassDescriptorBuilder classDescriptorBuilder = (ClassDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(classDescriptorBuilder, "$this$buildClassSerialDescriptor");
                ClassDescriptorBuilder.addElement(classDescriptorBuilder, "first", serializerTriple.first.getDescriptor());
                ClassDescriptorBuilder.addElement(classDescriptorBuilder, "second", serializerTriple.second.getDescriptor());
                ClassDescriptorBuilder.addElement(classDescriptorBuilder, "third", serializerTriple.third.getDescriptor());
                return Unit.INSTANCE;
            default:
                VideoReplaceBean uploadRequest = (VideoReplaceBean) target;
                KeyConfig.Snapshot progressSnapshot = (KeyConfig.Snapshot) obj;
                Intrinsics.checkNotNullParameter(progressSnapshot, "taskSnapshot");
                File file = new File(uploadRequest.videoPath);
                // A missing video file gives a total of 0, and the check below then reports 0
                // percent instead of dividing by zero.
                double length = file.exists() ? file.length() : 0.0d;
                double transferred = progressSnapshot.bytesTransferred;
                Logger.log(3, "VideoReplaceBgTask", "Upload progress details: bytesTransferred=" + transferred + ", totalBytes=" + length);
                // For example, 500 of 2000 bytes transferred gives (500 / 2000) × 100 = 25.
                int percent = length > 0.0d ? (int) ((transferred / length) * 100) : 0;
                // Upload covers the first quarter of the overall progress
                int mapped = (int) (percent * 0.25);
                // With 25 percent, the mapped value is (int) 6.25 = 6.
                Logger.log(3, "VideoReplaceBgTask", MessageFormats.join(percent, mapped, "Upload progress: ", "%, mapped to: ", "%"));
                // Progress is forwarded only when all of these hold: the task is not cancelled,
                // the active task key is not blank, and that key equals this upload's key.
                // Progress from an upload that is no longer active is therefore dropped.
                if (!VideoReplaceBgTask.cancelled.get() && !StringsKt.isBlank(VideoReplaceBgTask.activeTaskKey) && Intrinsics.areEqual(VideoReplaceBgTask.activeTaskKey, uploadRequest.key)) {
                    MagicBgDelegate magicBgDelegate = VideoReplaceBgTask.progressListener;
                    if (magicBgDelegate != null) {
                        magicBgDelegate.onReplaceProgress(mapped);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
