package oracle.iam.platform.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of a platform service interface; unauthenticated opens that method to callers
 * who have not logged in.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ServiceMethod {

    /**
     * Read by reflection at runtime; by default the method still requires a logged-in caller.
     */
    boolean unauthenticated() default false;
}
