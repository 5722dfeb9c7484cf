/*
 * Wraps several hash functions as one: each newHasher call asks every wrapped function for its own
 * hasher and bundles them, in array order, into a CompositeHasher that also keeps a reference to
 * this function. The constructor rejects null entries and stores the given array directly, so
 * later writes to the caller's array show through here.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hasher;

public abstract class CompositeHashFunction extends BaseHashFunction {
    public final HashFunction[] hashFunctions;

    @Override // com.google.common.hash.HashFunction
    public final Hasher newHasher() {
        HashFunction[] hashFunctionArr = this.hashFunctions;
        Hasher[] hasherArr = new Hasher[hashFunctionArr.length];
        for (int i = 0; i < hasherArr.length; i++) {
            hasherArr[i] = hashFunctionArr[i].newHasher();
        }
        return new CompositeHasher(this, hasherArr);
    }

    @Override // com.google.common.hash.HashFunction
    public final Hasher newHasher(int i) {
        // A negative expected-size hint is rejected with IllegalArgumentException before any child
        // hasher is made; zero or more is passed unchanged to each child.
        Preconditions.checkArgument(i >= 0);
        HashFunction[] hashFunctionArr = this.hashFunctions;
        Hasher[] hasherArr = new Hasher[hashFunctionArr.length];
        for (int i2 = 0; i2 < hasherArr.length; i2++) {
            hasherArr[i2] = hashFunctionArr[i2].newHasher(i);
        }
        return new CompositeHasher(this, hasherArr);
    }

    public CompositeHashFunction(HashFunction... hashFunctionArr) {
        super(0);
        for (HashFunction hashFunction : hashFunctionArr) {
            Preconditions.checkNotNull(hashFunction);
        }
        this.hashFunctions = hashFunctionArr;
    }
}
