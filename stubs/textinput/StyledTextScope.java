// Stands in for Compose's TextLinkScope annotator scope: the builder that transforms write to.
package textinput;

import text.StyledTextBuilder;

public class StyledTextScope
{
    public final StyledTextBuilder builder;

    public StyledTextScope(StyledTextBuilder builder)
    {
        this.builder = builder;
    }
}
