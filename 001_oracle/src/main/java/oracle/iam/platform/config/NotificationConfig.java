package oracle.iam.platform.config;

/**
 * The oim-config notification section.
 */
public interface NotificationConfig {
}
