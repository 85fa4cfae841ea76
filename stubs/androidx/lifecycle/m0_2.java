package androidx.lifecycle;

import app.support.SemanticVersion;

import functions.Function0;

import java.math.BigInteger;

/**
 * Stand-in for a renamed lambda class of the app's build. Kind 3 gives a SemanticVersion's number:
 * major, minor and patch, 32 bits each.
 */
public final class m0_2 implements Function0 {
    private final int kind;
    private final Object target;

    public m0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind != 3) {
            throw new UnsupportedOperationException("kind " + kind);
        }
        SemanticVersion version = (SemanticVersion) target;
        return BigInteger.valueOf(version.major).shiftLeft(32).or(BigInteger.valueOf(version.minor))
                .shiftLeft(32).or(BigInteger.valueOf(version.patch));
    }
}
