package app.platform;

/** Extracts a library version property from the device or package. */
public interface PropertyEnum {
}
