package oracle.iam.platform.config;

/**
 * The oim-config section on the access-control governance server used for SoD checks.
 */
public interface OAACGConfig {

    /**
     * Read from the sodEnabled element as a boolean.
     */
    boolean isSodEnabled();
}
