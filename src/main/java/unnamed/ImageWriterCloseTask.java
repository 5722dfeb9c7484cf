package unnamed;

import android.media.ImageWriter;

/** A {@link Runnable} that finishes an image, clears the writer's busy flag and closes its {@link ImageWriter}. */
public final class ImageWriterCloseTask implements Runnable {

  public final androidx.camera.core.g imageProxy;
  public final ImageWriterPipeline.WriterState writerHolder;

  public ImageWriterCloseTask(androidx.camera.core.g imageProxy, ImageWriterPipeline.WriterState writerHolder) {
    this.imageProxy = imageProxy;
    this.writerHolder = writerHolder;
  }

  @Override
  public final void run() {
    imageProxy.d();
    writerHolder.busy.set(false);
    ImageWriter imageWriter = writerHolder.imageWriter;
    if (imageWriter != null) {
      imageWriter.close();
    }
  }
}
