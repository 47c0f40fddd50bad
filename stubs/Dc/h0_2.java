// Stands in for a Dagger module of in-app messaging (obfuscated name); only its class is read.
package Dc;

public final class h0_2 {
}
