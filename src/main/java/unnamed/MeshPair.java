/*
 * Holds two meshes of vertex buffers with a shared count and records whether both refer to the
 * same mesh object.
 */
package unnamed;

public final class MeshPair {
    public final boolean identical;
    public final Mesh first;
    public final Mesh second;
    public final int count;

    public MeshPair(Mesh first, Mesh second, int count) {
        this.first = first;
        this.second = second;
        this.count = count;
        // Reference equality, not a comparison of contents.
        this.identical = first == second;
    }

    public static final class Mesh {
        public final VertexBuffer[] parts;

        public Mesh(MeshPair.VertexBuffer... parts) {
            this.parts = parts;
        }
    }

    public static final class VertexBuffer {
        public final float[] positions;
        public final float[] uvs;
        public final int id;
        public final int stride;

        public VertexBuffer(int id, float[] positions, float[] uvs, int stride) {
            this.id = id;
            // Requires three position floats for every two uv floats, e.g. 9 positions with 6 uvs;
            // long arithmetic keeps large lengths from overflowing.
            androidx.media3.common.util.Assertions.checkArgument(positions.length * 2L == uvs.length * 3L);
            this.uvs = uvs;
            this.positions = positions;
            this.stride = stride;
        }
    }

}
