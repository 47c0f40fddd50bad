// Stands in for Compose's ImeOptions: the ime action code.
package input;

public class ImeConfig
{
    public final int imeAction;

    public ImeConfig(int imeAction)
    {
        this.imeAction = imeAction;
    }
}
