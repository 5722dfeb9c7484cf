/*
 * Runs one of two actions, chosen by id, against its stored target. With id 0, the target is a
 * song list fragment that loads songs when a network state arrives. With any other id, the target
 * is a holder that receives the argument as its new value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingCallback implements Function1 {
    public final int id;
    public final Object target;

    public DispatchingCallback(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    /**
     * Throws a ClassCastException if target or argument is not the type that the id expects; both
     * branches return Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                SongListFragment fragment = (SongListFragment) this.target;
                NetworkState networkType = (NetworkState) obj;
                Intrinsics.checkNotNullParameter(networkType, EncodedString.value("", ""));
                // Only the listed states are allowed: UNKNOWN does nothing, and a state not listed
                // throws InternalStateException.
                switch (networkType) {
                    case WIFI:
                    case MOBILE:
                    case AUTO:
                        // Load songs once a connection is available and nothing is cached yet
                        if (SongRepository.cachedSongs.isEmpty()) {
                            fragment.loadSongs();
                        }
                        break;
                    case UNKNOWN:
                        break;
                    default:
                        throw new InternalStateException();
                }
                return Unit.INSTANCE;
            // Any id other than 0 ends up here and overwrites holder.value with the argument,
            // which must not be null.
            default:
                ValueHolder3 holder = (ValueHolder3) this.target;
                Object value = obj;
                Intrinsics.checkNotNullParameter(value, "");
                holder.value = value;
                return Unit.INSTANCE;
        }
    }
}
