package oracle.iam.scheduler.api;

/**
 * Plugin point that gives the class loader under which the exceptions stored with a job's history
 * are read back, so exceptions of custom tasks can be rebuilt.
 */
public interface CustomExceptionLoader {

    /**
     * The loader that can see the exception classes of custom tasks.
     */
    ClassLoader getClassLoader();
}
