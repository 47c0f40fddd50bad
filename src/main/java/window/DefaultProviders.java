package window;

/**
 * The default scrim provider.
 */
public enum DefaultProviders {
    DEFAULT
}
