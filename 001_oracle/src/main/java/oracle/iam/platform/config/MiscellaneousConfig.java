package oracle.iam.platform.config;

/**
 * The oim-config section of settings that belong to no other section.
 */
public interface MiscellaneousConfig {
}
