package unnamed;

public final class HashCombiner {
    public static int combineHash(int left, int right, int prime) {
        return (Integer.hashCode(left) + right) * prime;
    }
}
