// Stands in for a Dagger module of in-app messaging (obfuscated name); only its class is read.
package w8;

public final class y_2 {
}
