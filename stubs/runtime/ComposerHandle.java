// Stands in for androidx.compose.runtime.Composer: the composer handed to composable code.
package runtime;

public interface ComposerHandle {
}
