// Stands in for kotlin.Lazy (obfuscated name).
package Dd;

public interface q_2
{
    Object getValue();
}
