// Stands in for Compose's DelegatingSoftwareKeyboardController (obfuscated name): b() shows the keyboard.
package J0;

public class B0_2 implements h1_2
{
    public boolean shown;

    public void b()
    {
        shown = true;
    }
}
