package oracle.iam.platform.config;

/**
 * The oim-config section on the class loader of the connector (ADP) bundles.
 */
public interface ADPClassLoaderConfig {
}
