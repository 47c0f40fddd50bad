// Stands in for osmdroid's ListPointL (obfuscated name): a reused list of points and the count in use.
package org.osmdroid.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class e_2 implements Iterable
{
    public final List a = new ArrayList();
    public int b;

    @Override
    public Iterator iterator()
    {
        return new app.core.SourceIterator(this, 2);
    }
}
