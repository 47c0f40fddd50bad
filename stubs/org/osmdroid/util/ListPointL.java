// Stands in for osmdroid's ListPointL: a reused list of points and the count in use.
package org.osmdroid.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ListPointL implements Iterable
{
    public final List list = new ArrayList();
    public int size;

    @Override
    public Iterator iterator()
    {
        return new app.core.SourceIterator(this, 2);
    }
}
