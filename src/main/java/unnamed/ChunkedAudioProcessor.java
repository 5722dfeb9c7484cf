/*
 * Buffers decoded PCM audio chunks and writes them one at a time into free frames supplied by the
 * input source. enqueueInput and enqueueEos append AudioChunk entries to the queue inside
 * queueState, and AudioChunk.EMPTY marks end of stream. drain takes the front chunk and writes
 * what fits into the next frame through a ChunkWriter. Any leftover goes back to the front of the
 * queue. onOutputFormatChanged must run before drain does any work, because it stores the format,
 * picks a remixer from the two channel counts and sets ready.
 */
package unnamed;

import android.media.MediaFormat;
import android.view.Surface;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import kotlin.collections.SetsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChunkedAudioProcessor extends BaseProcessor implements ChunkedProcessor {
    public final ProcessorConfig config;
    public final ShortBufferProcessor listener;
    public final MediaFormat inputFormat;
    public final ChunkQueue buffers;
    /**
     * Holds the chunk queue, the buffer-copy tracker and the provider used for error and debug
     * logs; every enqueue and drain goes through it.
     */
    public final ProviderHolder queueState;
    public final ChunkedAudioProcessor self;
    /**
     * Chosen in onOutputFormatChanged; null until then.
     */
    public ShortAudioProcessor remixer;
    /**
     * False until the first output format arrives, and drain returns a retry state while it is
     * false.
     */
    public boolean ready;
    /**
     * Set together with ready; drain reads two integers from it to time leftover data.
     */
    public MediaFormat outputFormat;

    public ChunkedAudioProcessor(ProcessorConfig config, ShortBufferProcessor listener, MediaFormat inputFormat) {
        super(StringDecoder.decode("", ""));

        this.config = config;
        this.listener = listener;
        this.inputFormat = inputFormat;
        this.self = this;
        this.buffers = new ChunkQueue();
        this.queueState = new ProviderHolder(this.logger);
    }

    @Override
    public final void enqueueEos(Object o) {
        FrameData data = (FrameData) o;
        ProviderHolder queueState = this.queueState;
        String message = "enqueueEos (" + queueState.callbacks.size + " in queue)";
        this.logger.info(message);
        // The callback gets FALSE before the marker is queued; drain later turns the marker into
        // its default end-of-stream result.
        data.callback.invoke(Boolean.FALSE);
        queueState.callbacks.addLast(AudioChunk.EMPTY);
    }

    @Override
    public final void enqueueInput(Object o) {
        FrameData data = (FrameData) o;
        ScaledFrame scaled;
        if (data instanceof ScaledFrame) {
            scaled = (ScaledFrame) data;
        } else {
            scaled = null;
        }
        // Frames that are not a ScaledFrame play at a stretch of 1.0.
        double timeStretch = scaled != null ? scaled.timeStretch : 1.0;

        ShortBuffer buffer = data.buffer.asShortBuffer();
        long timestamp = data.timestamp;
        // Release action for the caller's frame; it runs either right away or once the queued
        // chunk has been consumed.
        BaseSegment release = new BaseSegment(data, 0);
        ProviderHolder queueState = this.queueState;
        ItemList callbacks = queueState.callbacks;
        if (buffer.hasRemaining()) {
            // With three or more chunks already waiting, the data is copied and the caller's
            // buffer is released at once; below that the original buffer is queued and released
            // only after drain uses it.
            if (callbacks.size >= 3) {
                ShortBuffer copy = queueState.tracker.copyBuffer(buffer);
                callbacks.addLast(new AudioChunk(copy, timestamp, timeStretch, new CopyRelease(queueState, copy)));
                release.invoke();
                return;
            }
            callbacks.addLast(new AudioChunk(buffer, timestamp, timeStretch, release));
            return;
        }
        // An empty buffer is reported as an error and released without being queued.
        queueState.provider.error("enqueued invalid buffer (" + timestamp + ", " + buffer.capacity() + ")");
        release.invoke();
    }

    @Override
    public final Surface createInputSurface(MediaFormat sourceFormat) {
        return null;
    }

    @Override
    public final ReadState<OutputChunk> drain() {
        boolean ready = this.ready;
        OutputFile logger = this.logger;
        ProviderHolder queueState = this.queueState;
        if (!ready) {
            logger.info("drain(): not ready, waiting... (" + queueState.callbacks.size + " in queue)");
            // A missing format and an empty queue both return RetryState(false); only a missing
            // output frame returns RetryState(true).
            return new ReadState.RetryState(false);
        }
        ItemList<AudioChunk> chunks = queueState.callbacks;
        ItemList queue = queueState.callbacks;
        if (chunks.isEmpty()) {
            logger.info(StringDecoder.decode("", ""));
            return new ReadState.RetryState(false);
        }
        Pair next = ((FrameSource) this.getInputSource()).getFrame();
        if (next == null) {
            logger.info("drain(): no next buffer, waiting... (" + queue.size + " in queue)");
            return new ReadState.RetryState(true);
        }
        ByteBuffer output = (ByteBuffer) next.first;
        int outputIndex = ((Number) next.second).intValue();
        ShortBuffer outputShorts = output.asShortBuffer();
        // Default result, an end-of-stream state wrapping the output buffer and its index at time
        // 0; it is kept only when the dequeued chunk is the EMPTY marker.
        Object result = new ReadState.EosState<>(new OutputChunk(0L, outputIndex, output));
        MediaFormat format = this.outputFormat;
        if (format == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }

        ChunkWriter writer = new ChunkWriter(outputShorts, this, output, outputIndex);
        OutputFile provider = queueState.provider;
        AudioChunk chunk = (AudioChunk) queue.removeFirst();
        if (chunk != AudioChunk.EMPTY) {
            ShortBuffer chunkBuffer = chunk.buffer;
            Function0<Unit> release = chunk.release;
            long timeUs = chunk.timeUs;
            int remaining = chunkBuffer.remaining();
            int limit = chunkBuffer.limit();
            result = writer.write(chunkBuffer, timeUs, chunk.timeStretch);
            ((Buffer) chunkBuffer).limit(limit);
            if (chunkBuffer.hasRemaining()) {
                int consumed = remaining - chunkBuffer.remaining();
                int firstFactor = format.getInteger(StringDecoder.decode("", ""));
                int secondFactor = format.getInteger(StringDecoder.decode("", ""));
                // The leftover is copied before release runs, so the original buffer can go back
                // to its owner while the copy stays queued.
                ShortBuffer copy = queueState.tracker.copyBuffer(chunkBuffer);
                release.invoke();
                // Moves the time forward by the consumed shorts over the two format integers: 4410
                // consumed with values 44100 and 1 gives 4410*2*1000000/(44100*2*1) = 100000
                // microseconds.
                long remainderTimeUs = timeUs + consumed * 2 * 1000000L / (firstFactor * 2 * secondFactor);
                RemainderRelease remainderRelease = new RemainderRelease(queueState, copy);
                double timeStretch = chunk.timeStretch;
                // addFirst keeps the leftover ahead of newer chunks, so audio order is preserved.
                queue.addFirst(new AudioChunk(copy, remainderTimeUs, timeStretch, remainderRelease));
                provider.debug("drain(): partially handled chunk at " + timeUs + "" + chunkBuffer.remaining() + " bytes left (" + queue.size
                        + ")");
            } else {
                int size = queue.size;
                provider.debug("drain(): consumed chunk at " + timeUs + "" + (size + 1) + " => " + size + ")");
                // A fully written chunk releases its buffer right away.
                release.invoke();
            }
        }

        return (ReadState) result;
    }

    @Override
    public final void onOutputFormatChanged(MediaFormat rawFormat) {
        String message = "handleRawFormat(" + rawFormat + ")";
        this.logger.info(message);
        this.outputFormat = rawFormat;
        int inputChannels = rawFormat.getInteger(StringDecoder.decode("", ""));
        int outputChannels = this.inputFormat.getInteger(StringDecoder.decode("", ""));
        ShortAudioProcessor remixer;
        // Equal counts use EmojiSupport; otherwise both counts must be 1 or 2, and TextEscaper is
        // chosen when the new format has fewer channels than the input format (1 versus 2),
        // PcmMixer when it has more.
        if (inputChannels == outputChannels) {
            remixer = new EmojiSupport();
        } else {
            if (!SetsKt.setOf(new Integer[]{1, 2}).contains(inputChannels)) {
                throw new IllegalStateException("Input channel count not supported: " + inputChannels);
            }

            if (!SetsKt.setOf(new Integer[]{1, 2}).contains(outputChannels)) {
                throw new IllegalStateException("Output channel count not supported: " + outputChannels);
            }

            remixer = inputChannels < outputChannels ? new TextEscaper() : new PcmMixer();
        }

        this.remixer = remixer;
        this.ready = true;
    }

    @Override
    public final Source getProcessor() {
        // The processor serves as its own source.
        return this.self;
    }
}
