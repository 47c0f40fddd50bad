/*
 * Tests the string checks of validation: a character-length range, a whole-value regex, a
 * byte-length range under a charset and a null check. A valid value returns Outcomes.VALID, and a
 * failure returns a Violation naming its constraint.
 */
package validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

import result.Outcomes;

public class StringCheckTest {

    /**
     * The cast fails on a valid outcome, so bare calls of this still assert a violation.
     */
    private static Constraint violated(Outcome outcome) {
        return ((Violation) outcome).constraint;
    }

    @Test
    public void lengthRangeCountsNullAsEmpty() {
        // Bounds are inclusive: "abc" passes, one and five characters fail.
        StringCheck check = new StringCheck(2, 4);
        assertSame(Outcomes.VALID, check.validate("abc"));
        RangeConstraint tooShort = (RangeConstraint) violated(check.validate("a"));
        assertEquals("a", tooShort.value);
        assertEquals(2, tooShort.range.getFirst());
        assertEquals(4, tooShort.range.getLast());
        violated(check.validate("abcde"));
        // Null counts as length 0, failing a minimum of 2 but passing a minimum of 0.
        violated(check.validate(null));
        assertSame(Outcomes.VALID, new StringCheck(0, 3).check(null));
    }

    @Test
    public void regexMustMatchWholeValue() {
        // "aabx" fails, so a match must span the whole value, not just a prefix.
        StringCheck check = new StringCheck("a+b");
        assertSame(Outcomes.VALID, check.validate("aab"));
        assertEquals("a+b", ((RegexConstraint) violated(check.validate("aabx"))).pattern);
        violated(check.validate(null));
    }

    @Test
    public void byteLengthFollowsCharset() {
        StringLengthCheck check = new StringLengthCheck(1, 3, StandardCharsets.UTF_8);
        assertSame(Outcomes.VALID, check.validate("\u00e4"));
        RangeConstraint tooLong = (RangeConstraint) violated(check.validate("\u00e4\u00e4"));
        assertEquals("\u00e4\u00e4", tooLong.value);
        violated(check.validate("abcd"));
        violated(check.validate(""));
        assertSame(Outcomes.VALID, new StringLengthCheck(1, 3, StandardCharsets.ISO_8859_1).validate("\u00e4\u00e4"));
    }

    @Test
    public void nullCheckRejectsNullOnly() {
        // Only null is rejected, with NoConstraint.INSTANCE; an empty string passes.
        NullCheck check = new NullCheck(true);
        assertSame(NoConstraint.INSTANCE, violated(check.validate(null)));
        assertSame(Outcomes.VALID, check.validate(""));
    }
}
