package model;

/**
 * A message that a MessageSink takes.
 */
public interface Message2
{
}
