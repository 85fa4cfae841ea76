package messaging;

import channel.IncomingHandler;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import runtime.TaskQueue;

/**
 * Routes a message sent on a named channel to the handler set for that channel, on its task queue
 * when it has one (else on the sender's thread), and the handler's reply back to the sender.
 */
public final class Messenger {
    /**
     * Pairs a handler with its optional queue so both change together in one map write.
     */
    private record Route(IncomingHandler handler, TaskQueue queue) {
    }

    /**
     * A concurrent map lets handlers be set and messages sent from different threads; a null
     * channel name throws NullPointerException.
     */
    private final Map<String, Route> routes = new ConcurrentHashMap<>();

    /** A null handler removes the channel's handler. */
    public void setHandler(String channel, IncomingHandler handler) {
        // With no queue, messages for this channel run on the sender's thread.
        setHandlerOnQueue(channel, handler, null);
    }

    public void setHandlerOnQueue(String channel, IncomingHandler handler, TaskQueue queue) {
        // A null handler removes the route whatever queue is given.
        if (handler == null) {
            routes.remove(channel);
        } else {
            routes.put(channel, new Route(handler, queue));
        }
    }

    /** The reply is null when no handler is set for the channel. */
    public void send(String channel, ByteBuffer message, Consumer<ByteBuffer> reply) {
        // The route is read once, so a handler removed after this line still gets this message.
        Route route = routes.get(channel);
        if (route == null) {
            // The reply runs at once on the sender's thread.
            reply.accept(null);
            return;
        }
        Runnable delivery = () -> route.handler.onMessage(message, reply);
        if (route.queue != null) {
            // send returns before the handler runs; handlers on one TaskQueue run in the order
            // their messages were sent.
            route.queue.execute(delivery);
        } else {
            delivery.run();
        }
    }
}
