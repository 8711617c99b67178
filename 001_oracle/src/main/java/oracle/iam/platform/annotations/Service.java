package oracle.iam.platform.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an interface as a platform service that clients look up by its class. The server runs
 * it with the named implementation bean, with container-managed transactions and auditing when
 * asked; unauthenticated opens it to callers who have not logged in, and ws also offers it as a
 * web service.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Service {

    /**
     * Annotation members cannot default to null, so Object.class marks that no implementation was
     * given; runtime retention keeps these readable by reflection.
     */
    Class<?> implementation() default Object.class;

    boolean cmt() default false;

    boolean audit() default false;

    boolean unauthenticated() default false;

    boolean ws() default false;
}
