package oracle.iam.platform.config;

/**
 * One parameter of a pluggable component in oim-config.
 */
public interface PluggableParam {
}
