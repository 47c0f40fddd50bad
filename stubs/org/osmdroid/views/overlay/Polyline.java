// Stands in for osmdroid's Polyline overlay (obfuscated name).
package cf;

public class l_2 extends b_2 {
}
