/*
 * Geometry for a quad spanning clip space from -1 to 1 in two-component vertices, held in a float
 * buffer, plus a copy of the default texture coordinates.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import kotlin.Unit;

public final class QuadRenderer extends GlShape {
    @Deprecated
    public static final float[] quadCoords = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};
    public final float[] texCoords = AcquisitionWorker.copyOf(TextureCoordinates.DEFAULT);
    public final int coordsPerVertex;
    public final FloatBuffer vertexBuffer;

    public final FloatBuffer getVertexBuffer() {
        return this.vertexBuffer;
    }

    public QuadRenderer() {
        this.coordsPerVertex = 2;
        FloatBuffer buffer = AnalyticsHelper.allocateFloatBuffer(quadCoords.length);
        buffer.put(quadCoords);
        ((Buffer) buffer).clear();
        Unit unit = Unit.INSTANCE;
        this.vertexBuffer = buffer;
    }
}
