/*
 * Maps microseconds to an index: timeUs times owner.e over one million, so 2,500,000 at 30 gives
 * 75, with bounds 0 and owner.j - 1 passed to mf6.k.
 */
package unnamed;

public final class PositionMapper implements wy.d {
    public final mf2 owner;

    public PositionMapper(mf2 owner) {
        this.owner = owner;
    }

    @Override
    public final long a(long timeUs) {
        mf2 owner = this.owner;
        return mf6.k((timeUs * owner.e) / 1000000, 0L, owner.j - 1);
    }
}
