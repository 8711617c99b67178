package oracle.iam.platform.config;

/**
 * The oim-config scheduler section.
 */
public interface SchedulerConfig {

    /**
     * Read from the startOnDeployment element as a boolean.
     */
    boolean isStartOnDeployment();
}
