/*
 * Named method channel over a binary messenger: outgoing calls are encoded by the codec and sent
 * under the channel name, and replies are decoded by ResultHandler into success, error or
 * not-implemented. For incoming traffic, setMethodCallHandler registers a CallHandler that decodes
 * each message into a method call, hands it to the user handler along with a reply object, and
 * turns a runtime exception into an encoded error reply. Both directions share the same codec and
 * channel name.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MethodChannelWrapper {
    public final BinaryMessenger2 messenger;
    public final String channelName;
    public final MessageCodec codec;

    public MethodChannelWrapper(@NonNull BinaryMessenger2 messenger, @NonNull String name, @NonNull MessageCodec codec) {
        this.messenger = messenger;
        this.channelName = name;
        this.codec = codec;
    }

    public final void invokeMethod(@NonNull String method, @Nullable Object object, @Nullable Result callback) {
        MethodCall methodCall = new MethodCall(method, object);
        ByteBuffer buffer = this.codec.encodeMethodCall(methodCall);
        // With no callback, null is passed in place of a reply handler.
        this.messenger.send(this.channelName, buffer, callback == null ? null : new ResultHandler(callback));
    }

    public final void setMethodCallHandler(@Nullable MethodCallHandler methodCallHandler) {
        CallHandler callHandler = new CallHandler(methodCallHandler);
        this.messenger.setMessageHandler(this.channelName, callHandler);
    }

    public interface MethodCallHandler {
        void onMethodCall(@NonNull MethodCall methodCall, @NonNull MethodCallResult result) throws IOException;
    }

    public interface Result {
        void error(@NonNull String code, @Nullable String message, @Nullable Object details) throws IOException;

        void notImplemented();

        void success(@Nullable Object obj) throws IOException;
    }

    public final class ResultHandler implements BinaryMessenger2.MessageReply {

        public final Result resultHandler;

        public ResultHandler(Result resultHandler) {
            this.resultHandler = resultHandler;
        }

        @Override
        public final void reply(ByteBuffer byteBuffer) throws IOException {
            MethodChannelWrapper methodChannel = MethodChannelWrapper.this;
            Result result = this.resultHandler;
            try {
                // A null reply buffer is reported as notImplemented.
                if (byteBuffer == null) {
                    result.notImplemented();
                } else {
                    try {
                        // decodeEnvelope either yields the result value or throws a
                        // MessageException, whose code, message and details are passed to error.
                        result.success(methodChannel.codec.decodeEnvelope(byteBuffer));
                    } catch (MessageException e) {
                        result.error(e.code, e.getMessage(), e.details);
                    }
                }
            } catch (RuntimeException e2) {
                // The log tag joins a prefix and the channel name, so a channel named camera logs
                // under MethodChannel#camera.
                Log.e("MethodChannel#".concat(methodChannel.channelName), "Failed to handle method call result", e2);
            }
        }
    }

    public final class CallHandler implements BinaryMessenger2.MessageHandler {
        public final MethodCallHandler handler;

        public CallHandler(MethodCallHandler methodCallHandler) {
            this.handler = methodCallHandler;
        }

        @Override
        public final void handleMessage(ByteBuffer byteBuffer, ChannelReply.BinaryReply binaryReply) throws IOException {
            MethodChannelWrapper methodChannel = MethodChannelWrapper.this;
            MessageCodec messageCodec = methodChannel.codec;
            // Decoding happens outside the try, so a decode failure is not turned into an error
            // reply here.
            MethodCall methodCall = messageCodec.decodeMethodCall(byteBuffer);
            try {
                // The result object receives this handler and the raw reply, so the user handler
                // answers through it.
                this.handler.onMethodCall(methodCall, new MethodCallResult(this, binaryReply));
            } catch (RuntimeException e) {
                Log.e("MethodChannel#".concat(methodChannel.channelName), "Failed to handle method call", e);
                // The sender still gets a reply: an encoded error that carries the exception
                // message and its stack trace.
                binaryReply.reply(messageCodec.encodeErrorWithStackTrace(e.getMessage(), Log.getStackTraceString(e)));
            }
        }
    }
}
