package validation;

/** A value did not match a regular expression. */
public final class RegexConstraint implements Constraint {

    public RegexConstraint(String value, Yd.f_2 regex) {
        this.pattern = regex.a.pattern();
    }
    public final String pattern;
}
