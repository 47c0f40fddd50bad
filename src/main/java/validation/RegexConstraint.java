package validation;

import kotlin.text.Regex;

/** A value did not match a regular expression. */
public final class RegexConstraint implements Constraint {

    public RegexConstraint(String value, Regex regex) {
        this.pattern = regex.getPattern();
    }
    public final String pattern;
}
