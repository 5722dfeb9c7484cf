/*
 * Filter that wraps a StickerFilter built from the given sticker type and flag and forwards its
 * calls to it. f returns the sticker's p as read after the last m call that ran.
 */
package unnamed;

public final class StickerMidFilter extends GlFilter {

    public final StickerFilter sticker;
    public int fboTextureIdOut = -1;

    public StickerMidFilter(int stickerType, boolean flag) {
        super(0);
        sticker = new StickerFilter(stickerType, flag);
    }

    @Override
    public final void a(int i, int i2) {
        sticker.a(i, i2);
    }

    @Override
    public final void k() {
        sticker.k();
    }

    @Override
    public final void m(int i) {
        // When sticker.O.e is false nothing is drawn, and f keeps returning the previous value,
        // which is -1 before any m call has run.
        if (!sticker.O.e) return;
        sticker.m(i);
        fboTextureIdOut = sticker.p;
    }

    @Override
    public final int f() {
        return fboTextureIdOut;
    }

    @Override
    public final void t() {
        // The base class t runs before the sticker's t.
        super.t();
        sticker.t();
    }

    @Override
    public final void q(boolean isPreview) {
        sticker.q(isPreview);
    }

    @Override
    public final String toString() {
        return "StickerMidFilter{" +
                "sticker=" + sticker +
                ", fboTextureIdOut=" + fboTextureIdOut +
                '}';
    }
}
