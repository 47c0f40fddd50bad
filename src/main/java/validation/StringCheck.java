/*
 * Checks a string either against a character-length range or against a regular expression, chosen
 * by the constructor used. The kind field records the mode (0 for range, 1 for regex), and target
 * holds the matching IntRange or Regex, which check casts back.
 */
package validation;

import kotlin.text.Regex;

import result.Outcomes;

import kotlin.ranges.IntRange;

/** Bounds a string's character length, or matches it against a regular expression. */
public final class StringCheck extends SizedCheck {

    /**
     * Any value other than 0 selects the regex branch in check.
     */
    public int kind;
    public final Object target;

    public StringCheck(String pattern) {
        this(new Regex(pattern));
    }

    public StringCheck(Regex regex) {
        super(false);
        this.kind = 1;
        this.target = regex;
    }

    public StringCheck(int min, int max) {
        this(new IntRange(min, max));
    }

    public StringCheck(IntRange range) {
        super(false);
        this.kind = 0;
        this.target = range;
    }

    @Override
    public Outcome validate(Object value) {
        switch(kind){
            case 0:
                // A value that is not a String makes this cast throw ClassCastException.
                return check((String) value);
            default:
                return check((String) value);
        }
    }

    public final Outcome check(String s) {
        int length;
        switch (kind) {
            case 0:
                // Null counts as length 0, so it passes only when the range includes 0; with range
                // 2..5, "abcdef" has length 6 and fails.
                length = s != null ? s.length() : 0;
                int min = ((IntRange) target).getFirst();
                if (length > ((IntRange) target).getLast() || length < min) {
                    return new Violation(new RangeConstraint(s, ((IntRange) target)));
                }
                break;
            default:
                // In regex mode null always fails, and the whole string must match.
                if (s == null || !((Regex)target).matches(s)){
                return new Violation(new RegexConstraint(s, ((Regex)target)));
                }
                break;
        }
        return Outcomes.VALID;
    }
}
