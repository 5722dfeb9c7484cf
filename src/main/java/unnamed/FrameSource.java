/*
 * A Source that also exposes an encoder input surface and a frame payload typed ByteBuffer and
 * Integer.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface FrameSource extends Source {
    EncoderInput.SurfaceHandle getSurface();

    EncryptedPayload<ByteBuffer, Integer> getFrame();
}
