// Stands in for javax.inject's Provider (obfuscated name).
package Cd;

public interface a_2 {
    Object get();
}
