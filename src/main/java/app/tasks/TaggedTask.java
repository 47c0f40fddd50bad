package app.tasks;

import app.config.Configuration;

/**
 * A task of one tag, built from a configuration.
 */
public final class TaggedTask
{
    public final int tag;
    public final Configuration configuration;

    public TaggedTask(final int tag, final Configuration configuration)
    {
        this.tag = tag;
        this.configuration = configuration;
    }
}
