package app.config;

/**
 * Settings that a TaggedTask runs with.
 */
public interface Configuration
{
}
