// Stands in for androidx.compose.runtime.Composer (obfuscated name): the composer handed to composable code.
package Z;

public interface o_2 {
}
