package oracle.iam.platform.config;

/**
 * The oim-config SOA section: the server's SOAP and RMI URLs, the user, the credential-store
 * key of its password, and the server type.
 */
public interface SOAConfig {

    /**
     * The getter names follow the all-lower-case element names soapurl and rmiurl.
     */
    String getSoapurl();

    String getRmiurl();

    String getUsername();

    String getPasswordKey();

    String getType();
}
