/*
 * Matches android.widget.TableRow and captures it with inherited LinearLayoutType logic.
 */
package app.accessibility;

import android.widget.TableRow;

public final class TableRowExtractor extends LinearLayoutType {
    @Override
    public final Class getViewClass() {
        return TableRow.class;
    }
}
