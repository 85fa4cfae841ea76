package od;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Stand-in for the app's renamed Kotlin class reference, handed on to kotlin-stdlib. */
public final class r_2 {
    private final KClass<?> kotlinClass;

    private r_2(KClass<?> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    public static r_2 a(Class<?> javaClass) {
        return new r_2(Reflection.getOrCreateKotlinClass(javaClass));
    }

    public String b() {
        return kotlinClass.getSimpleName();
    }
}
