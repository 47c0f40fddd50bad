/*
 * Checks that a string's length in bytes under the given charset lies within a range, treating
 * null as zero. A string whose character count already exceeds the maximum fails without being
 * encoded.
 */
package validation;

import kotlin.jvm.internal.Intrinsics;

import result.Outcomes;

import java.nio.charset.Charset;

import kotlin.ranges.IntRange;
import kotlin.text.Charsets;

/** Bounds a string's *encoded byte* length, not its character count. */
public final class StringLengthCheck extends SizedCheck {

    public final IntRange range;
    public final Charset charset;

    public StringLengthCheck(int min, int max, Charset charset) {
        super(false);
        this.range = new IntRange(min, max);
        this.charset = charset;
    }

    @Override
    public Outcome validate(Object value) {
        var s = (String) value;
        var length = s != null ? s.length() : 0;
        if (length > this.range.getLast()) {
            return new Violation(new RangeConstraint(s, this.range));
        } else {
            // For these charsets the byte count equals the character count.
            if (Intrinsics.areEqual(charset, Charsets.US_ASCII) || Intrinsics.areEqual(charset, Charsets.ISO_8859_1)) {
                length = s != null ? s.length() : 0;
            } else {
                // Other charsets are counted by encoding; for example, "é" is 1 char but 2 UTF-8
                // bytes, so range 0..1 rejects it.
                length = s != null ? s.getBytes(charset).length : 0;
            }
            if (length > this.range.getLast() || length < this.range.getFirst()) {
                return new Violation(new RangeConstraint(s, this.range));
            } else {
                return Outcomes.VALID;
            }
        }
    }
}
