package oracle.iam.platform.entitymgr.spi.entity;

import java.util.List;

/**
 * The entities a search or listing found, each a DataProviderLookupResult, and the cookie that
 * asks the provider for the next page.
 */
public class DataProviderSearchResult extends DataProviderResult {

    /**
     * Typed as the base result, so each element must be cast to DataProviderLookupResult to read
     * its id and attributes.
     */
    private final List<DataProviderResult> resultSet;

    private final byte[] cookie;

    public DataProviderSearchResult(Status status, List<DataProviderResult> resultSet, byte[] cookie) {
        this(status, resultSet, cookie, null);
    }

    public DataProviderSearchResult(Status status, List<DataProviderResult> resultSet, byte[] cookie, Throwable cause) {
        super(status, cause);
        this.resultSet = resultSet;
        this.cookie = cookie;
    }

    public List<DataProviderResult> getResultSet() {
        return resultSet;
    }

    /**
     * Returns the stored array, not a copy; writing into it changes this result.
     */
    public byte[] getCookie() {
        return cookie;
    }
}
