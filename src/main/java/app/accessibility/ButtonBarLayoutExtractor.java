/*
 * Matches androidx ButtonBarLayout views and captures them with the inherited LinearLayoutType
 * behavior, changing only the matched class.
 */
package app.accessibility;

import reflection.ReflectionUtils;

public final class ButtonBarLayoutExtractor extends LinearLayoutType {
    public final Class buttonBarLayoutClass = ReflectionUtils.findClass("androidx.appcompat.widget.ButtonBarLayout");

    @Override
    public final Class getViewClass() {
        return buttonBarLayoutClass;
    }
}
