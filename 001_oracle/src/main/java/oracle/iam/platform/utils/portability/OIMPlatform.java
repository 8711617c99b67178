package oracle.iam.platform.utils.portability;

/**
 * What differs between the application servers the platform runs on.
 */
public interface OIMPlatform {

    /**
     * The folder that holds the server's key stores.
     */
    String getKeyStoreFileLocation() throws Exception;
}
