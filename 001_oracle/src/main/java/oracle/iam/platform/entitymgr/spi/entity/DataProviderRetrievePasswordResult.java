package oracle.iam.platform.entitymgr.spi.entity;

/**
 * The password of an entity as the provider stores it, encrypted.
 */
public class DataProviderRetrievePasswordResult extends DataProviderResult {

    private final String encryptedPassword;

    /**
     * The only constructor, so every caller states a cause, null when there is none.
     */
    public DataProviderRetrievePasswordResult(Status status, String encryptedPassword, Throwable cause) {
        super(status, cause);
        this.encryptedPassword = encryptedPassword;
    }

    public String getEncryptedPassword() {
        return encryptedPassword;
    }
}
