// Stands in for Sentry's SentryBaseEvent: the fields its serializer writes.
package sentry;

import java.util.List;
import java.util.Map;

public class SentryBaseEvent {
    /** event_id. */
    public Object eventId;
    /** contexts. */
    public Object contexts;
    /** sdk. */
    public Object sdk;
    /** request. */
    public Object request;
    /** tags. */
    public Map tags;
    /** release. */
    public String release;
    /** environment. */
    public String environment;
    /** platform. */
    public String platform;
    /** user. */
    public Object user;
    /** server_name. */
    public String serverName;
    /** dist. */
    public String dist;
    /** breadcrumbs. */
    public List breadcrumbs;
    /** debug_meta. */
    public Object debugMeta;
    /** extra. */
    public Map extra;
}
