// Stands in for protobuf's RopeByteString: a byte string joined from a left and a right piece.
package com.google.protobuf;

public final class RopeByteString extends ByteString {
    /** Fibonacci numbers, then Integer.MAX_VALUE. */
    public static final int[] minLengthByDepth;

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
        minLengthByDepth = lengths.stream().mapToInt(Integer::intValue).toArray();
    }

    public final int totalLength;
    public final ByteString left;
    public final ByteString right;
    private final int treeDepth;

    /**
     * Public here, while protobuf's constructor is private and ropes come only from its
     * concatenation.
     */
    public RopeByteString(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
        this.treeDepth = Math.max(depth(left), depth(right)) + 1;
    }

    private static int depth(ByteString piece) {
        return piece instanceof RopeByteString ? ((RopeByteString) piece).treeDepth : 0;
    }

    public static int minLength(int depth) {
        return depth >= minLengthByDepth.length ? Integer.MAX_VALUE : minLengthByDepth[depth];
    }

    @Override
    public int size() {
        return totalLength;
    }

    @Override
    public boolean isBalanced() {
        return totalLength >= minLength(treeDepth);
    }
}
