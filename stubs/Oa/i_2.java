// Stands in for Firebase Performance's clock (obfuscated name); only read as a static.
package Oa;

public final class i_2 {
}
