// Stands in for in-app messaging's Clock (obfuscated name); its callers read the system clock directly.
package ua;

public final class a_2 {
}
