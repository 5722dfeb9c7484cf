/*
 * Reports whether the camera lists every stream use case that the given specs request. It returns
 * false below API 33, when the camera publishes no use cases, or when any requested use case is
 * missing. An empty spec list passes once the camera lists at least one use case.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.HashSet;
import java.util.List;

public final class StreamUseCaseCheck implements Invokable {
    public final CameraDeviceInfo cameraInfo;
    public final List<Constraint> streamSpecs;

    public StreamUseCaseCheck(CameraDeviceInfo cameraInfo,
                              List<Constraint> streamSpecs) {
        this.cameraInfo = cameraInfo;
        this.streamSpecs = streamSpecs;
    }

    @Override
    public final Object invoke() {
        CharacteristicsWrapper characteristics = cameraInfo.characteristicsCompat;
        // SCALER_AVAILABLE_STREAM_USE_CASES exists only from API 33 onward, so it is not read on
        // older versions.
        if (Build.VERSION.SDK_INT < 33) {
            return false;
        }
        long[] availableStreamUseCases =
                characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
        if (availableStreamUseCases == null || availableStreamUseCases.length == 0) {
            return false;
        }
        // A set makes each spec's membership test constant time instead of a scan of the array.
        HashSet<Long> availableStreamUseCasesSet = new HashSet<>();
        for (long streamUseCase : availableStreamUseCases) {
            availableStreamUseCasesSet.add(streamUseCase);
        }
        for (Constraint constraint : streamSpecs) {
            if (!availableStreamUseCasesSet.contains(constraint.streamUseCase.getValue())) {
                return false;
            }
        }
        return true;
    }
}
