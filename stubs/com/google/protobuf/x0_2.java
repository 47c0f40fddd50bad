// Stands in for protobuf's RopeByteString (obfuscated name): a byte string joined from a left and a right piece.
package com.google.protobuf;

public final class x0_2 extends m_2 {
    /** minLengthByDepth: Fibonacci numbers, then Integer.MAX_VALUE. */
    public static final int[] i;

    static {
        java.util.ArrayList<Integer> lengths = new java.util.ArrayList<>();
        long first = 1;
        long second = 1;
        while (first <= Integer.MAX_VALUE) {
            lengths.add((int) first);
            long next = first + second;
            first = second;
            second = next;
        }
        lengths.add(Integer.MAX_VALUE);
        i = lengths.stream().mapToInt(Integer::intValue).toArray();
    }

    /** totalLength. */
    public final int d;
    /** left. */
    public final m_2 e;
    /** right. */
    public final m_2 f;
    private final int treeDepth;

    public x0_2(m_2 left, m_2 right) {
        this.e = left;
        this.f = right;
        this.d = left.size() + right.size();
        this.treeDepth = Math.max(depth(left), depth(right)) + 1;
    }

    private static int depth(m_2 piece) {
        return piece instanceof x0_2 ? ((x0_2) piece).treeDepth : 0;
    }

    /** minLength(depth). */
    public static int H(int depth) {
        return depth >= i.length ? Integer.MAX_VALUE : i[depth];
    }

    @Override
    public int size() {
        return d;
    }

    @Override
    public boolean y() {
        return d >= H(treeDepth);
    }
}
