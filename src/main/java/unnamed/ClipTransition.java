package unnamed;

/** The blend from a clip into the next during the clip's last duration ms. */
public final class ClipTransition extends RenderTarget {
    public BlendFilter blender;

    public ClipTransition(BlendFilter blender, long duration) {
        super(0);
        this.blender = blender;
        this.duration = duration;
    }

    @Override
    public void setSize(int width, int height) {
        BlendFilter blender = this.blender;
        if (blender != null) {
            blender.setSize(width, height);
        }
    }

    /** The blended frame (on the GL thread); 0 without a blender. */
    public int getOutputTexture() {
        BlendFilter blender = this.blender;
        return blender != null ? blender.getOutputTexture() : 0;
    }

    @Override
    public void release() {
        BlendFilter blender = this.blender;
        if (blender != null) {
            blender.release();
        }
    }
}
