// Stands in for SentryBaseEvent (obfuscated name): the fields its serializer writes.
package app.bridge;

import java.util.List;
import java.util.Map;

public class Q_2 {
    /** event_id. */
    public Object a;
    /** contexts. */
    public Object b;
    /** sdk. */
    public Object c;
    /** request. */
    public Object d;
    /** tags. */
    public Map e;
    /** release. */
    public String f;
    /** environment. */
    public String g;
    /** platform. */
    public String h;
    /** user. */
    public Object i;
    /** server_name. */
    public String k;
    /** dist. */
    public String X;
    /** breadcrumbs. */
    public List Y;
    /** debug_meta. */
    public Object Z;
    /** extra. */
    public Map h0;
}
