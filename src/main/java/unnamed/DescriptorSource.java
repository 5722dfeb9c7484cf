/*
 * Abstract ClipSource that forwards every call unchanged to the wrapped descriptor, so a subclass
 * overrides only the calls it changes. The descriptor is set by the constructor or later through
 * the public field.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/** A {@link ClipSource} that hands every call to another one ({@code descriptor}). */
public abstract class DescriptorSource implements ClipSource {
    public ClipSource descriptor;

    /**
     * Leaves descriptor null; it must be assigned before the first forwarded call, or that call
     * throws NullPointerException.
     */
    protected DescriptorSource() {
    }

    protected DescriptorSource(ClipSource descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public void initialize() {
        descriptor.initialize();
    }

    @Override
    public void closeStream() {
        descriptor.closeStream();
    }

    @Override
    public MediaFormat getTrackFormat(MediaType type) {
        return descriptor.getTrackFormat(type);
    }

    @Override
    public int getOrientation() {
        return descriptor.getOrientation();
    }

    @Override
    public void selectTrack(MediaType type) {
        descriptor.selectTrack(type);
    }

    @Override
    public boolean readSample(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        return descriptor.readSample(buffer, info);
    }
}
