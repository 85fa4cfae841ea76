/*
 * Adapts a byte-level channel message to a value handler: it decodes the incoming bytes with the
 * channel's codec, passes the value on, and encodes the handler's reply the same way.
 */
package channel;

import app.work.TaskHub;

import java.nio.ByteBuffer;
import java.util.function.Consumer;

import messaging.DefaultCodec;
import messaging.MessageHandler;

/** Hands a channel's incoming bytes to its handler as a value, with the channel's codec (state). */
public final class IncomingHandler {
    private final TaskHub channel;
    private final MessageHandler handler;

    public IncomingHandler(TaskHub channel, MessageHandler handler) {
        this.channel = channel;
        this.handler = handler;
    }

    public void onMessage(ByteBuffer message, Consumer<ByteBuffer> reply) {
        // channel.state must hold a DefaultCodec, else the cast throws ClassCastException before
        // decoding.
        DefaultCodec codec = (DefaultCodec) channel.state;
        // Bytes the codec cannot decode throw here, so the handler never runs and reply is not
        // called; a null reply value goes back as null bytes.
        handler.onMessage(codec.decodeMessage(message), value -> reply.accept(codec.encodeMessage(value)));
    }
}
