/*
 * Produces one composited frame per updateFrames call. The clock renders a base texture, the total
 * duration of the clips is rebuilt, and a pending seek is resolved to a clip and an offset inside
 * it. The current clip's transition state decides which clip is main, which is secondary and
 * whether a transition blends them. The result, or the clock texture when there are no clips, is
 * rendered into frameStats. The frame rate comes from the calling thread's fpsHolder value.
 */
package unnamed;

import android.os.Looper;

import java.util.AbstractSequentialList;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class FrameScheduler {

  public int viewWidth;
  public int viewHeight;
  public final SourceFilter clock = new SourceFilter(0);
  public final RenderTarget frameStats = new RenderTarget(0);
  public int pendingIndex = -1;
  public boolean forceSync;
  /**
   * Checked at the start of each frame, so another thread can stop updates.
   */
  public volatile boolean paused;
  public final FilterSet frameQueue = new FilterSet(true);

  public static final ThreadLocal<Integer> fpsHolder;
  static {
    // Frame rate per thread, read on the render thread.
    ThreadLocal initial = ThreadLocal.withInitial(new InitialValueSupplier(1));
    fpsHolder = initial;
  }

  public FrameScheduler() {
    super();
    clock.active = true;
  }

  public final void updateFrames() {
    if (this.paused) {
      return;
    }
    this.clock.render(this.pendingIndex);
    int texture = this.clock.outputTexture;
    FilterSet frameQueue = this.frameQueue;
    int width = this.viewWidth;
    int height = this.viewHeight;
    // Read once here and cleared at the end of the frame, so a forced sync lasts a single frame.
    boolean forceSync = this.forceSync;
    TimelineState state = frameQueue.getState();
    AbstractSequentialList clipList = state.clips;
    ArrayList durations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(clipList, 10));
    for (Clip clip : (AbstractSequentialList<Clip>) clipList) {
      durations.add(Long.valueOf(clip.getDuration()));
    }
    int size = durations.size();
    int index = 0;
    long total = 0L;
    while (index < size) {
      Object duration = durations.get(index);
      index++;
      total += ((Number) duration).longValue();
    }
    // Rebuilt from the clips on every frame, so added or removed clips count without other
    // bookkeeping.
    state.totalDuration = total;
    System.currentTimeMillis();
    boolean seekRequested = state.seekPending;
    ClipList clips = state.clips;
    if (clips != null && !clips.isEmpty()) {
      int fps = FpsProvider.getFps();
      // A rate of zero, which includes the fallback for a thread with no value, stops the frame
      // with an exception.
      if (fps <= 0) {
        throw new RuntimeException(StringUtil.concat(fps, "fpsRate = ", " must be set > 0"));
      }
      boolean seeking = state.seekPending;
      if (seeking) {
        long seekTime = state.seekTime;
        long totalDuration = state.totalDuration;
        if (seekTime > totalDuration) {
          seekTime = totalDuration;
        }
        // The seek is consumed here, so it is resolved only once; the time is clamped to the total
        // both before and after reset.
        state.seekPending = false;
        state.reset();
        long newTotalDuration = state.totalDuration;
        if (seekTime > newTotalDuration) {
          seekTime = newTotalDuration;
        }
        // Find the clip that contains the seek time and the offset inside it.
        Iterator<Clip> iterator = clips.iterator();
        int clipIndex = 0;
        Clip target = null;
        long elapsed = 0L;
        float offset;
        // Sums durations until a clip ends at or after the seek time; the offset is how far into
        // that clip the seek lands. With durations 3000 and 2000 and a seek of 4000, index becomes
        // 1, elapsed 3000 and offset 1000.
        while (true) {
          if (iterator.hasNext()) {
            Clip candidate = iterator.next();
            long end = candidate.getDuration() + elapsed;
            if (end < seekTime) {
              TimelineNode nextNode = candidate.next;
              if (nextNode instanceof Clip) {
                target = (Clip) nextNode;
              } else {
                target = null;
              }
              clipIndex++;
              elapsed = end;
              continue;
            }
            if (elapsed != seekTime) {
              offset = seekTime - elapsed;
              break;
            }
          }
          offset = 0.0F;
          break;
        }
        int lastIndex = clips.size() - 1;
        float seekOffset = -1.0F;
        // Covers a single clip sought to 0: that clip is chosen, the index stays 0 and the offset
        // becomes -1.
        if (clipIndex == lastIndex && elapsed == seekTime) {
          target = (Clip) CollectionsKt.last(clips);
          offset = -1.0F;
          clipIndex = 0;
        }
        Clip seekClip = target == null ? (Clip) CollectionsKt.getOrNull(clips, clipIndex) : target;
        state.currentIndex = clipIndex;
        if (seekClip != null) {
          // An offset of zero is stored as -1 on the clip and on its effect.
          if (offset != 0.0F) {
            seekOffset = offset;
          }
          seekClip.seekOffset = seekOffset;
          PlayableNode effect = seekClip.effect;
          effect.seekOffset = seekOffset;
          seekClip.setPlayState(2);
          TimelineState.isInOutgoingTransition(seekClip);
          TimelineState.isInIncomingTransition(seekClip);
        }
        state.positionNs = seekTime * 1000000L;
      }
      Clip current = (Clip) CollectionsKt.getOrNull(clips, state.currentIndex);
      boolean incoming = TimelineState.isInIncomingTransition(current);
      boolean outgoing = TimelineState.isInOutgoingTransition(current);
      Clip main;
      ClipTransition transition;
      Clip secondary;
      // During an incoming transition, the previous clip stays main and supplies the transition,
      // and the current clip becomes the secondary input.
      if (incoming) {
        TimelineNode previous = current != null ? current.previous : null;
        main = previous instanceof Clip ? (Clip) previous : null;
        TimelineNode previousNode = current != null ? current.previous : null;
        Clip previousClip = previousNode instanceof Clip ? (Clip) previousNode : null;
        transition = previousClip != null ? previousClip.transition : null;
        secondary = current;
      } else if (outgoing) {
        // An outgoing clip with no successor renders alone, with no transition.
        if ((current != null ? current.next : null) == null) {
          main = current;
          secondary = null;
          transition = null;
        } else {
          transition = current != null ? current.transition : null;
          TimelineNode nextNode = current != null ? current.next : null;
          secondary = nextNode instanceof Clip ? (Clip) nextNode : null;
          main = current;
        }
      } else {
        TimelineNode nextNode = current != null ? current.next : null;
        secondary = nextNode instanceof Clip ? (Clip) nextNode : null;
        transition = null;
        main = current;
      }
      if (current != null) {
        current.getDuration();
      }
      // At index 0, a main clip in play state 0 is moved to state 2 and the position is set to -1.
      if (state.currentIndex == 0 && main != null && main.getPlayState() == 0) {
        state.positionNs = -1L;
        main.setPlayState(2);
      }
      int mainTexture;
      if (main != null && main.enabled) {
        main.prepare();
        main.setSize(width, height);
        main.render(texture);
        mainTexture = main.outputTexture;
      } else {
        mainTexture = texture;
      }
      // The secondary clip is rendered only into an enabled transition; otherwise the blender's
      // second input stays the clock texture.
      if (transition != null && transition.enabled && secondary != null) {
        secondary.prepare();
        secondary.setSize(width, height);
        secondary.render(texture);
        texture = secondary.outputTexture;
      }
      if (transition != null) {
        transition.prepare();
        transition.setSize(width, height);
        BlendFilter blender = transition.blender;
        if (blender != null) {
          blender.setInputs(mainTexture, texture);
        }
        texture = transition.getOutputTexture();
      } else {
        texture = mainTexture;
      }
      // A current clip in play state 1 sets the next node to state 2 and moves the index on.
      if (current != null && current.getPlayState() == 1) {
        PlayableNode next = current.next;
        if (next != null) {
          next.setPlayState(2);
        }
        if (next != null) {
          next.getPlayState();
        }
        state.currentIndex++;
      }
      int reachedEnd;
      // An index past the last clip is clamped and reachedEnd is set; with 3 clips, index 3
      // becomes 2.
      if (state.currentIndex > clips.size() - 1) {
        state.currentIndex = clips.size() - 1;
        reachedEnd = 1;
      } else {
        reachedEnd = 0;
      }
      Iterator<ProgressListener> listenerIterator = state.listeners.iterator();
      while (listenerIterator.hasNext()) {
        ProgressListener listener = listenerIterator.next();
        long positionNs = state.positionNs;
        long thousand = 1000;
        // Dividing by 1,000,000 undoes the scaling applied to the seek time, so listeners get the
        // same unit as clip durations.
        long positionMs = positionNs / thousand / thousand;
        listener.onProgress(positionMs);
      }
      // Outside a seek or a forced sync, the position is capped at the total duration in the
      // scaled unit.
      if (!seeking && !forceSync) {
        long positionNs = state.positionNs;
        long totalDuration = state.totalDuration;
        long thousand = 1000;
        long totalNs = totalDuration * thousand * thousand;
        if (positionNs > totalNs) {
          state.positionNs = totalNs;
        }
      }
      if (main != null) {
        RenderTarget previous = main.previous;
        if (previous != null) {
          previous.setDirty(false);
        }
      }
      if (main != null) {
        RenderTarget next = main.next;
        if (next != null) {
          next.setDirty(false);
        }
      }
      if (state.loop && reachedEnd != 0) {
        state.reset();
        state.status = 1;
      }
    }
    boolean dirty = state.dirty;
    System.currentTimeMillis();
    this.frameStats.render(texture);
    this.forceSync = false;
  }

  public static final class FpsProvider {

    public static int getFps() {
      // Throws on the main thread and returns 0 when the thread has no stored value.
      if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
        throw new RuntimeException("getFps must in render thread");
      }
      Integer fps = fpsHolder.get();
      return fps != null ? fps : 0;
    }
  }
}
