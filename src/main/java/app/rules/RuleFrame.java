package app.rules;

/**
 * The frame under which paths are recorded; ComposeTouchHandler records paths only once it has one.
 */
public final class RuleFrame {
}
