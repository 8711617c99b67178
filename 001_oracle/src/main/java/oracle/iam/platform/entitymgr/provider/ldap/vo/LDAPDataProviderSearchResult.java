package oracle.iam.platform.entitymgr.provider.ldap.vo;

import java.util.List;

import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;

/**
 * The result of an LDAP search or listing; the cookie is the paged-results cookie the server sent.
 */
public class LDAPDataProviderSearchResult extends DataProviderSearchResult {

    /**
     * Passes everything through; the cookie is what a caller sends to get the next page.
     */
    public LDAPDataProviderSearchResult(Status status, List<DataProviderResult> resultSet, byte[] cookie) {
        super(status, resultSet, cookie);
    }

    public LDAPDataProviderSearchResult(Status status, List<DataProviderResult> resultSet, byte[] cookie, Throwable cause) {
        super(status, resultSet, cookie, cause);
    }
}
