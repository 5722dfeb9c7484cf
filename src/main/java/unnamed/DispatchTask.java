/*
 * Runnable that carries an integer selector and two untyped arguments and, when run, performs one
 * of four unrelated jobs chosen by that selector. Selector 0 detaches the given use cases from a
 * Camera2 and then either rebuilds the session or closes the camera. Selector 1 shuts down a
 * ProcessorHolder's scheduler, executor and handler thread and then signals completion. Selector 2
 * enqueues a runnable on a SerialQueue and drains it, and any other value forwards an exception to
 * a VideoRecorder's listener. Callers must pass arguments of the types each case casts to, or run
 * throws ClassCastException.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class DispatchTask implements Runnable {
  public final int task;
  public final Object arg1;
  public final Object arg2;

  public DispatchTask(int task, Object arg1, Object arg2) {
    this.task = task;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }

  @Override
  public final void run() {
    switch (task) {
      case 0:
        Camera2 __this = (Camera2) arg1;
        ArrayList<Camera2.UseCase> useCasesToDetach = (ArrayList<Camera2.UseCase>) arg2;

        ArrayList<String> detachedList = new ArrayList<>();
        boolean anyVideoUseCasesAttached = false;

        // Only use cases that are currently attached are removed from the info map and listed;
        // unattached ones are skipped.
        for (Camera2.UseCase useCase : useCasesToDetach) {
          if (__this.useCaseAttachState.isUseCaseAttached(useCase.getUseCaseId())) {
            __this.useCaseAttachState.useCaseInfoMap.remove(useCase.getUseCaseId());
            detachedList.add(useCase.getUseCaseId());
            // Detaching any video use case causes the session surface to be cleared below.
            if (useCase.getUseCaseClass() == VideoCaptureUseCase.class) {
              anyVideoUseCasesAttached = true;
            }
          }
        }

        // When none of the given use cases were attached, nothing further happens.
        if (!detachedList.isEmpty()) {
          __this.logDebug("Use cases [" + TextUtils.join(", ", detachedList)
              + "] now DETACHED for camera", null);

          if (anyVideoUseCasesAttached) {
            __this.session.surfaceHolder.surface = null;
          }

          __this.stopRepeating();

          // With no active use cases left, the session's device state is disabled and repeating is
          // updated with false; otherwise camera state and surfaces are refreshed for the
          // remaining use cases.
          if (__this.useCaseAttachState.getActiveUseCases().isEmpty()) {
            CameraSession session = __this.session;
            DeviceState currentState = session.deviceState;
            currentState.enabled = false;
            session.updateRepeating(false);
          } else {
            __this.updateCameraState();
            __this.resetSurfaces();
          }

          // Attached use cases, not just active ones, decide between closing the camera and
          // rebuilding it with the remaining set.
          if (__this.useCaseAttachState.getAttachedUseCases().isEmpty()) {
            __this.session.stop();
            __this.releaseSession();
            __this.session.setActive(false);
            __this.pendingClose = __this.computeNextState();

            __this.logDebug("Closing camera.", null);

            // The branch is chosen by the enum ordinal of the current state, so reordering the
            // Camera2.State constants changes which branch runs.
            switch (__this.state.ordinal()) {
              case 9:
              case 10:
                __this.setState(Camera2.State.CLOSING);
                __this.release();
                break;
              case 3:
              case 4:
                CoroutineUtils.checkState(null, __this.device == null);
                __this.setState(Camera2.State.INITIALIZED);
                break;
              case 6:
              case 7:
              case 8:
                // closed is true for a legacy device, or when a deferred close handle exists and
                // has not completed; only then must pending opens be empty before cleanup runs.
                boolean closed = __this.cameraInfo.isLegacyDevice()
                    || (__this.deferredCloser.handle != null
                    && !__this.deferredCloser.handle.completed.get());

                __this.deferredCloser.close();
                __this.setState(Camera2.State.CLOSING);
                if (closed) {
                    CoroutineUtils.checkState(null, __this.pendingOpens.isEmpty());
                    __this.cleanup();
                }
                break;
              default:
                __this.logDebug("close() ignored due to being in state: " + __this.state, null);
            }
          } else {
            __this.detachUseCases();
            __this.releaseSession();

            // The camera is reopened only when it is in the OPENED state.
            if (__this.state == Camera2.State.OPENED) {
              __this.open();
            }
          }
        }
        break;
      case 1:
        ProcessorHolder processorHolder = (ProcessorHolder) this.arg1;
        CaptureProcessor.Callback callback = (CaptureProcessor.Callback) this.arg2;

        // The scheduler is always shut down; the executor and the handler thread are torn down
        // only when a handler thread exists.
        processorHolder.scheduler.shutdown();
        if (processorHolder.handlerThread != null) {
          Executor executor = processorHolder.executor;
          if (executor instanceof CameraXExecutor) {
            CameraXExecutor cameraXExecutor = (CameraXExecutor) executor;
            // Shutdown happens under the executor's cnt lock and after an isShutdown check, so a
            // repeated run does not shut it down twice.
            synchronized (cameraXExecutor.cnt) {
              if (!cameraXExecutor.executor.isShutdown()) {
                cameraXExecutor.executor.shutdown();
              }
            }
          }

          processorHolder.handlerThread.quit();
        }

        // The callback receives null after teardown, whether or not a handler thread existed.
        callback.onComplete(null);
        break;
      case 2:
        SerialQueue serialQueue = (SerialQueue) this.arg1;
        Runnable task = (Runnable) this.arg2;
        // offer returns false when the queue refuses the task, for example when a bounded queue is
        // full; that case becomes an IllegalStateException instead of a silent drop.
        boolean hasRun = serialQueue.pending.offer(task);
        if (!hasRun) {
          throw new IllegalStateException("cannot enqueue any more runnables");
        }
        serialQueue.drain();
        break;
      default: {
        VideoRecorder recorder = (VideoRecorder) this.arg1;
        Exception e = (Exception) this.arg2;

        ProgressListener videoSaveCallback = recorder.listener;
        // Without a listener, the error is dropped.
        if (videoSaveCallback != null) {
          videoSaveCallback.onError(e);
        }

        break;
      }
    }
  }

}
