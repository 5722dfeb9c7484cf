/*
 * Runnable that, when run, builds an ImmutableList from the held builder and passes it with the
 * stored period id to player.c.l. Because building waits until then, entries added to the builder
 * before the run are included.
 */
package unnamed;

import androidx.media3.exoplayer.i;

import com.google.common.collect.ImmutableList;

public final class TrackListUpdater implements Runnable {

    public final PeriodSource.PeriodId listener;

    public final i player;

    public final ImmutableList.Builder builder;

    public TrackListUpdater(
            i player, ImmutableList.Builder builder, PeriodSource.PeriodId listener) {
        super();
        this.player = player;
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.player.c.l(this.builder.build(), this.listener);
    }
}
