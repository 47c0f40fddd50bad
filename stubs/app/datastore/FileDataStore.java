// Stands in for androidx.datastore's SingleProcessDataStore (file part): the file producer and the set of files in use.
package app.datastore;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public class FileDataStore
{
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public static final Object activeFilesLock = new Object();

    public final Function0<File> produceFile;

    public FileDataStore(Function0<File> produceFile)
    {
        this.produceFile = produceFile;
    }
}
