// Stands in for a Dagger module of in-app messaging (obfuscated name); only its class is read.
package ta;

public final class b_2 {
}
