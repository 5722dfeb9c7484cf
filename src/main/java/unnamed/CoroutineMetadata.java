package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Where a coroutine body came from (Kotlin's DebugMetadata): class, file, lines, method and version. */
@Retention(RetentionPolicy.RUNTIME)
public @interface CoroutineMetadata {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";

    int v() default 1;
}
