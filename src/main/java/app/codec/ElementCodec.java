package app.codec;

/**
 * Encodes one Element.
 */
public interface ElementCodec
{
}
