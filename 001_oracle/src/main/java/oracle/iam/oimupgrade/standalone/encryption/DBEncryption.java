package oracle.iam.oimupgrade.standalone.encryption;

import java.sql.Connection;

/**
 * Re-encrypts the encrypted data of the schema with the keys of the upgraded domain.
 */
public class DBEncryption {

    private final String domainLocation;

    public DBEncryption(String domainLocation) {
        this.domainLocation = domainLocation;
    }

    public void doUpgrade(Connection conn) {
        throw new UnsupportedOperationException("DBEncryption.doUpgrade");
    }
}
