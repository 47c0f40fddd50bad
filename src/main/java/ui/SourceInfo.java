package ui;

/**
 * What a Resolver measures.
 */
public interface SourceInfo
{
}
