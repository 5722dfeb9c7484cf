/*
 * A timed filter that wraps an optional ShaderFilter chosen by transition id. TRANSITIONS maps
 * each id to its vertex and fragment asset paths. TransitionCreator.create finds the entry for an
 * id, builds the shader and sets its duration from the config. The overrides forward to the inner
 * filter when there is one. getPosition and getDuration fall back to this object's own fields when
 * there is none.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionFilter extends TimedFilter {
    /**
     * The lookup in create takes the first entry whose id matches. The -1 entry only makes the
     * lookup succeed, since create never builds a shader for id -1.
     */
    public static final List<GlFrag> TRANSITIONS = CollectionsKt.listOf(
            new GlFrag(-1, "render/transition/base/vertex.frag", "render/transition/base/frag.frag"),
            new GlFrag(1, "render/transition/fade_b/vertex.frag", "render/transition/fade_b/frag.frag"),
            new GlFrag(2, "render/transition/fade_w/vertex.frag", "render/transition/fade_w/frag.frag"),
            new GlFrag(3, "render/transition/move_right/vertex.frag", "render/transition/move_right/frag.frag"),
            new GlFrag(4, "render/transition/move_left/vertex.frag", "render/transition/move_left/frag.frag"),
            new GlFrag(5, "render/transition/blur/vertex.frag", "render/transition/blur/frag.frag"),
            new GlFrag(6, "render/transition/mix/vertex.frag", "render/transition/mix/frag.frag"),
            new GlFrag(7, "render/transition/page/vertex.frag", "render/transition/page/frag.frag"),
            new GlFrag(8, "render/transition/circle/vertex.frag", "render/transition/circle/frag.frag"),
            new GlFrag(9, "render/transition/clock/vertex.frag", "render/transition/clock/frag.frag"),
            new GlFrag(10, "render/transition/move_up/vertex.frag", "render/transition/move_up/frag.frag"),
            new GlFrag(11, "render/transition/move_down/vertex.frag", "render/transition/move_down/frag.frag"),
            new GlFrag(12, "render/transition/wipe_up/vertex.frag", "render/transition/wipe_up/frag.frag"),
            new GlFrag(13, "render/transition/wipe_down/vertex.frag", "render/transition/wipe_down/frag.frag"),
            new GlFrag(14, "render/transition/wipe_left/vertex.frag", "render/transition/wipe_left/frag.frag"),
            new GlFrag(15, "render/transition/wipe_right/vertex.frag", "render/transition/wipe_right/frag.frag")
    );
    /**
     * This is null when the transition id is -1, which is why every override checks it before
     * forwarding.
     */
    public ShaderFilter filter;
    public TransitionConfig config;

    public TransitionFilter(int i) {
        super(i);
    }

    @Override
    public final void setSize(int width, int height) {
        ShaderFilter filter = this.filter;
        if (filter != null) filter.setSize(width, height);
    }

    @Override
    public final int getPosition() {
        BaseFilter base = this.filter;
        // Without an inner filter, this reports the position held by this object itself.
        return base != null ? base.position : position;
    }

    @Override
    public final void reset() {
        BaseFilter base = this.filter;
        if (base != null) {
            base.reset();
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        BaseFilter base = this.filter;
        if (base != null) {
            base.setEnabled(enabled);
        }
    }

    @Override
    public final void release() {
        // The superclass release runs before the inner filter's release.
        super.release();
        BaseFilter base = this.filter;
        if (base != null) {
            base.release();
        }
    }

    @Override
    public final long getDuration() {
        TimedFilter timed = this.filter;
        return timed != null ? timed.duration : duration;
    }

    @Override
    public final void setLooping(boolean looping) {
        TimedFilter timed = this.filter;
        if (timed != null) timed.setLooping(looping);
    }

    @Override
    public final void setOffset(int offset) {
        ShaderFilter filter = this.filter;
        if (filter != null) filter.setOffset(offset);
    }

    public static final class TransitionCreator {
        /**
         * Unknown ids fail in two ways. An id missing from TRANSITIONS throws, and an id other
         * than -1 that is missing from SupportedTransitions.IDS also throws, each with its own
         * message.
         */
        public static TransitionFilter create(TransitionConfig transitionConfig) {
            TransitionFilter transitionFilter = new TransitionFilter(0);
            int transitionName = transitionConfig.transitionName;
            transitionFilter.config = transitionConfig;
            Iterator<GlFrag> iterator = TRANSITIONS.iterator();
            GlFrag glFrag = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                GlFrag next = iterator.next();
                if (next.transitionName == transitionName) {
                    glFrag = next;
                    break;
                }
            }
            // This reads the filter the new instance holds before it is replaced. If one exists,
            // the last branch copies its state, looping and offset onto the new shader.
            ShaderFilter filter = transitionFilter.filter;
            if (glFrag == null) {
                throw new IllegalArgumentException(MessageFormatter.concat(transitionName, "transitionName not found transitionName = "));
            }
            ShaderFilter newFilter = null;
            if (transitionName != -1) {
                if (!SupportedTransitions.IDS.contains(transitionName)) {
                    throw new IllegalArgumentException(StringHelpers.appendInt(transitionName, "transitionName = ", " not found"));
                }
                newFilter = new ShaderFilter(glFrag.vertexFilename, glFrag.fragFilename);
                newFilter.intensity = 1.0f;
            }
            transitionFilter.filter = newFilter;
            if (newFilter == null) {
                if (newFilter != null) newFilter.duration = 0;
                TransitionConfig currentConfig = transitionFilter.config;
                // The config is the caller's object, so for id -1 the caller sees its animDuration
                // changed to 0.
                if (currentConfig != null) currentConfig.animDuration = 0L;
            } else if (filter == null) {
                // animDuration is unboxed here, so it must not be null when a shader is built.
                newFilter.duration = transitionConfig.animDuration;
            } else {
                // carry the previous filter's state over to the replacement
                newFilter.state = filter.state;
                // The same duration goes to the new shader and back into the config, which keeps
                // the two in step.
                long duration = transitionConfig.animDuration;
                TimedFilter timed = transitionFilter.filter;
                if (timed != null) timed.duration = duration;
                TransitionConfig currentConfig = transitionFilter.config;
                if (currentConfig != null) currentConfig.animDuration = duration;
                TimedFilter timed2 = transitionFilter.filter;
                if (timed2 != null) timed2.setLooping(filter.looping);
                ShaderFilter current = transitionFilter.filter;
                if (current != null) current.setOffset(filter.offset);
            }
            return transitionFilter;
        }
    }

    public static final class TransitionConfig {
        public final int transitionName;
        /**
         * The field is mutable because create can change it after construction.
         */
        public Long animDuration;

        public TransitionConfig(int transitionName, Long animDuration) {
            this.transitionName = transitionName;
            this.animDuration = animDuration;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof TransitionConfig) {
                    TransitionConfig transitionConfig = (TransitionConfig) obj;
                    // The comparison calls animDuration.equals, so a config with a null
                    // animDuration throws here rather than returning false.
                    return this.transitionName == transitionConfig.transitionName && this.animDuration.equals(transitionConfig.animDuration);
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Both hashCode and equals depend on transitionName and animDuration. A config's hash
            // therefore changes when create rewrites animDuration, which matters if the config is
            // already used as a key.
            return HashMixer.mixBoolean((this.animDuration.hashCode() + (Integer.hashCode(this.transitionName) * 31)) * 31, 31, false);
        }

        @Override
        public final String toString() {
            int transitionName = this.transitionName;
            Long animDuration = this.animDuration;
            // The applyAll and tag parts are fixed text and are not read from any field.
            return "TransitionConfig(transitionName=" + transitionName + ", animDuration=" + animDuration + ", applyAll=false, tag=null)";
        }
    }

    /**
     * A value holder that pairs a transition id with its shader asset paths. It compares, hashes
     * and prints all three fields.
     */
    public static final class GlFrag {
        public final int transitionName;
        public final String vertexFilename;
        public final String fragFilename;

        public GlFrag(int transitionName, String vertexFilename, String fragFilename) {
            this.transitionName = transitionName;
            this.vertexFilename = vertexFilename;
            this.fragFilename = fragFilename;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof GlFrag) {
                    GlFrag glFrag = (GlFrag) obj;
                    // The paths are compared with a null-tolerant equality check, and the id is
                    // compared directly.
                    if (this.transitionName == glFrag.transitionName && Intrinsics.areEqual(this.vertexFilename, glFrag.vertexFilename) && Intrinsics.areEqual(this.fragFilename, glFrag.fragFilename)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The combination starts from the id times 31, mixes in the vertex path, and then adds
            // the fragment path's hash.
            return this.fragFilename.hashCode() + HashUtils.hashCombine(Integer.hashCode(this.transitionName) * 31, 31, this.vertexFilename);
        }

        @Override
        public final String toString() {
            // The string is built in the form GlFrag(transitionName=..., vertexFilename=...,
            // fragFilename=...).
            return StringAppender2.appendPair(MessageBuilder.begin(this.transitionName, "GlFrag(transitionName=", ", vertexFilename=", this.vertexFilename, ", fragFilename="), this.fragFilename, ")");
        }
    }
}
