// Stands in for a Dagger module of in-app messaging (obfuscated name); only its class is read.
package oa;

public final class a_2 {
}
