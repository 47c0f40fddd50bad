package model;

/**
 * Role of a wireframe node's view.
 */
public enum FocusArea {
    BUTTON,
    TEXT,
    SURFACE,
    TIME_PICKER
}
