/*
 * Creates a new PrimaryComponent when kind is 0 and a new FallbackComponent for any other kind, on
 * every create call.
 */
package app.bridge;

public final class ProviderFactory implements ComponentFactory {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Component create() {
        switch (this.kind) {
            case 0:
                return new PrimaryComponent();
            default:
                return new FallbackComponent();
        }
    }
}
