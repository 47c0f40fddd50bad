// Stands in for kotlin.jvm.internal.markers.KMappedMarker (obfuscated name).
package Rd;

public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker
{
}
