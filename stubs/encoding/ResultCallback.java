// Stands in for the database plugin's result interface.
package encoding;

import java.io.Serializable;
import java.util.HashMap;

public interface ResultCallback {
    void success(Serializable result);

    void sqliteError(HashMap details, String message);
}
