/*
 * Carries a change detection's status, an optional failure cause and the list of change-log
 * entries found.
 */
package oracle.iam.platform.entitymgr.spi.entity;

import java.util.List;

/**
 * The change-log entries a detection found.
 */
public class DataProviderChangelogResult extends DataProviderResult {

    private final List<DataProviderChangelog> resultSet;

    public DataProviderChangelogResult(Status status, List<DataProviderChangelog> resultSet) {
        // Leaves the cause null.
        this(status, resultSet, null);
    }

    public DataProviderChangelogResult(Status status, List<DataProviderChangelog> resultSet, Throwable cause) {
        super(status, cause);
        // Keeps the caller's list itself rather than a copy, so later changes to that list show
        // through getResultSet.
        this.resultSet = resultSet;
    }

    public List<DataProviderChangelog> getResultSet() {
        return resultSet;
    }
}
