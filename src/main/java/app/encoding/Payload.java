package app.encoding;

/** An object written as JSON through the encoder registered for its class. */
public interface Payload {
}
