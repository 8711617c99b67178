package oracle.iam.platform.config;

/**
 * The oim-config discovery section: where the server and its database are reached.
 */
public interface DiscoveryConfig {

    DirectDBConfigParams getDirectDBConfigParams();

    /**
     * In the bean implementation, null when the element is absent.
     */
    String getOimFrontEndURL();
}
