package oracle.iam.platform.entitymgr.spi.entity;

/**
 * A provider that gives the stored, encrypted password of an entity.
 */
public interface RetrievePasswordable {

    /**
     * The result carries the encrypted value; nothing in this interface decrypts it.
     */
    DataProviderRetrievePasswordResult retrievePassword(String id);
}
