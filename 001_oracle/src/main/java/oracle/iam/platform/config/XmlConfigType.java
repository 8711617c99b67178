package oracle.iam.platform.config;

/**
 * The type of the oim-config root element.
 */
public interface XmlConfigType {
}
