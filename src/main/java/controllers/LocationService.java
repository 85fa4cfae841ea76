package controllers;

/** A source of the device's location. */
public interface LocationService {
}
