package oracle.iam.platform.config;

/**
 * The oim-config deployment section: how the server is deployed (for example "cluster") and the
 * JNDI factory clients use to reach it.
 */
public interface DeploymentConfig {

    /**
     * Plain text; nothing here limits it to known modes.
     */
    String getDeploymentMode();

    String getInitialContextFactory();
}
