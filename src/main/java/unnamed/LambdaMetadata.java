package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Where a coroutine body came from (Kotlin's DebugMetadata): class, file, lines and method. */
@Retention(RetentionPolicy.RUNTIME)
public @interface LambdaMetadata {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
