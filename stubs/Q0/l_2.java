// Stands in for androidx.compose.ui.text.LinkAnnotation (obfuscated name).
package Q0;

public abstract class l_2
{
}
