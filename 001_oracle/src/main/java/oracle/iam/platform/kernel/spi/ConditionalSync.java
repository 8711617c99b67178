package oracle.iam.platform.kernel.spi;

/**
 * A handler that chooses itself whether it runs synchronously: 1 for sync, 2 for async, any other
 * value keeps what the configuration says.
 */
public interface ConditionalSync {

    /**
     * Returns a code, not a flag: only 1 and 2 override the configuration.
     */
    int isSync();
}
