// Stands in for osmdroid's Overlay base (obfuscated name).
package cf;

public class b_2 {
}
