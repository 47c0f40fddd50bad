package app.accessibility;

import android.widget.TableLayout;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class TableLayoutType
    extends LinearLayoutType {
    @Override
    public final Class getViewClass() {
        return TableLayout.class;
    }
}
