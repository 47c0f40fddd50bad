package app.storage;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * One file and a reader for it.
 */
public final class FileStore
{
    public final File file;

    public FileStore(final File file)
    {
        this.file = file;
    }

    /**
     * The file's bytes, or null when it is missing or unreadable.
     */
    public byte[] readBytes(final File file)
    {
        try
        {
            return Files.readAllBytes(file.toPath());
        }
        catch (final IOException e)
        {
            return null;
        }
    }
}
