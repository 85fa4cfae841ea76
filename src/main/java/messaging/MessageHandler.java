/*
 * Declares the value-level handler that IncomingHandler passes decoded messages to.
 */
package messaging;

import java.util.function.Consumer;

/** Answers the messages of a channel: each message gets one reply (null for none). */
public interface MessageHandler {
    void onMessage(Object message, Consumer<Object> reply);
}
