package oracle.iam.grc.sod.vo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Rows of a SIL lookup, one map of column name to value per row.
 */
public class LookupResultSet implements Serializable {
    private List<Map> records;

    /**
     * The list is kept as passed, so caller changes show in getRecords.
     */
    public LookupResultSet(List<Map> records) {
        this.records = records;
    }

    public List<Map> getRecords() {
        return records;
    }
}
