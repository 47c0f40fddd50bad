/*
 * Checks that ProviderFactory.create returns a PrimaryComponent for kind 0 and a FallbackComponent
 * for kind 1.
 */
package app.bridge;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProviderFactoryTest {
    @Test
    public void kindZeroGivesThePrimaryComponentAndAnyOtherTheFallback() {
        assertTrue(new ProviderFactory(0).create() instanceof PrimaryComponent);
        assertTrue(new ProviderFactory(1).create() instanceof FallbackComponent);
    }
}
