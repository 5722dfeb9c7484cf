/*
 * Wraps one object in stateFlow, and the kind of object depends on the constructor used. Each
 * method casts it to the kind it needs: getState and updateState expect a dq5, and serialize
 * expects a SerializerConfig. parseCodecConfig builds an instance around a codec string derived
 * from ji4 data. Calling a method on an instance holding another kind throws ClassCastException.
 */
package unnamed;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.StringWriter;
import kotlin.jvm.internal.Intrinsics;

public final class StateHolder2 {
    public final Object stateFlow;

    /**
     * With n equal to 3, control falls out of the switch and stores a handler for the main looper;
     * any other n stores a dq5 that starts at StateSentinel.EMPTY.
     */
    public StateHolder2(int n) {
        switch (n) {
            default: {
                this.stateFlow = new dq5<>(StateSentinel.EMPTY);
                return;
            }
            case 3: 
        }
        this.stateFlow = HandlerFactory.create(Looper.getMainLooper());
    }

    public StateHolder2(Object object) {
        this.stateFlow = object;
    }

    /**
     * Maps profile 4, 5 or 7 to dvhe, 8 to hev1 and 9 to avc3, and returns null for any other
     * profile.
     */
    @Nullable
    public static StateHolder2 parseCodecConfig(ji4 data) {
        String string2;
        data.G(2);
        int first = data.t();
        int profile = first >> 1;
        // Level takes the low bit of the first value as bit 5, and bits 3 to 7 of the second value
        // as bits 0 to 4. Example: first 0x11 and second 0x30 give profile 8 and level 32 plus 6,
        // so 38.
        int level = data.t() >> 3 & 0x1f | (first & 1) << 5;
        if (profile != 4 && profile != 5 && profile != 7) {
            if (profile == 8) {
                string2 = "hev1";
            } else {
                if (profile != 9) {
                    return null;
                }
                string2 = "avc3";
            }
        } else {
            string2 = "dvhe";
        }
        // The prefix is the four-letter code, then .0, then the profile, for example hev1.08. The
        // separator passed to TextJoiner.join is . for levels of 10 and up and .0 below that.
        String string3 = TextJoiner.join(level, level >= 10 ? "." : ".0", new StringBuilder().append(string2).append(".0").append(profile));
        return new StateHolder2(string3);
    }

    /**
     * Writes the object through an ObjectSerializer built from the config's encoders and skipNulls
     * flag. On IOException, whatever reached the writer so far is returned.
     */
    public String serialize(@NonNull Object object) {
        StringWriter stringWriter = new StringWriter();
        try {
            SerializerConfig config;
            ObjectSerializer serializer = new ObjectSerializer(stringWriter, (config = (SerializerConfig) this.stateFlow).objectEncoders, config.valueEncoders, config.defaultEncoder, config.skipNulls);
            serializer.write(object);
            serializer.finish();
            serializer.out.flush();
        }
        catch (IOException iOException) {
        }
        return stringWriter.toString();
    }

    public StateValue getState() {
        return (StateValue) ((dq5) this.stateFlow).getValue();
    }

    /**
     * Retry loop that reads the current value, picks the next one and repeats until flow.c accepts
     * the pair. A pending or EMPTY current value is replaced. A VersionedState is replaced only by
     * a strictly higher version, so 5 replaces 3 but 3 does not replace 5. A FailedState is kept,
     * and a CorruptState or any other kind throws.
     */
    public void updateState(StateValue newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        dq5 flow = (dq5) this.stateFlow;
        Object value;
        Object next;
        do {
            value = flow.getValue();
            next = (StateValue) value;
            if (!(next instanceof PendingState) && !Intrinsics.areEqual(next, StateSentinel.EMPTY)) {
                if (!(next instanceof VersionedState)) {
                    if (!(next instanceof FailedState)) {
                        if (next instanceof CorruptState) {
                            throw new IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                        }
                        throw new InternalStateException();
                    }
                } else if (newState.version > ((VersionedState) next).version) {
                    next = newState;
                }
            } else {
                next = newState;
            }
            // Null on either side is swapped for StateMarkers.EMPTY before the call.
            BracketedText nullMarker = StateMarkers.EMPTY;
            if (value == null) {
                value = nullMarker;
            }
            if (next == null) {
                next = nullMarker;
            }
        } while (!flow.c(value, next));
    }
}
