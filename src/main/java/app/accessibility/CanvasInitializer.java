package app.accessibility;

/**
 * Runs before the capture's shared recording canvas is built. It has no setup of its own yet.
 */
public final class CanvasInitializer {
}
