// Stand-in for the identity server's result set of the legacy API (Thor.API.tcResultSet), as its
// beans hand rows back: rows of named columns, the cursor on the first row; what the rows were
// looked up by names them in refusals.
package weblogic.standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcColumnNotFoundException;
import Thor.API.tcResultSet;

public class ResultRows implements tcResultSet {

    private final String lookup;
    private final List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
    private int row;

    /**
     * No rows yet; lookup says what the rows are (e.g. "IT resources {IT Resource.Name=HR}").
     */
    public ResultRows(String lookup) {
        this.lookup = lookup;
    }

    public ResultRows add(Map<String, Object> columns) {
        rows.add(columns);
        return this;
    }

    public int getRowCount() {
        return rows.size();
    }

    public int getTotalRowCount() {
        return rows.size();
    }

    public void goToRow(int row) throws tcAPIException {
        if (row < 0 || row >= rows.size())
            throw new tcAPIException("Row " + row + " is not among the " + rows.size() + " rows of " + lookup);
        this.row = row;
    }

    public String getStringValue(String columnName) throws tcAPIException, tcColumnNotFoundException {
        Object value = value(columnName);
        return value == null ? null : value.toString();
    }

    public long getLongValue(String columnName) throws tcAPIException, tcColumnNotFoundException {
        Object value = value(columnName);
        return value == null ? 0 : Long.parseLong(value.toString());
    }

    private Object value(String columnName) throws tcAPIException, tcColumnNotFoundException {
        if (rows.isEmpty())
            throw new tcAPIException("No rows: " + lookup);
        if (!rows.get(row).containsKey(columnName))
            throw new tcColumnNotFoundException();
        return rows.get(row).get(columnName);
    }
}
