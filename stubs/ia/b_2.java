// Stands in for Dagger's Factory (obfuscated name): a Provider.
package ia;

public interface b_2 extends Cd.a_2 {
}
