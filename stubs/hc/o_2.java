// Stands in for Flutter's MessageCodec (obfuscated name); only its type is used.
package hc;

public class o_2 {
}
