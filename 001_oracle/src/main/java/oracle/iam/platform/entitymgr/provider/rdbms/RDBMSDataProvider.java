/*
 * Serves entity operations by building SQL text from table and column names that have passed the
 * name check, with every value bound as a statement parameter. Each public operation takes a
 * connection from the repository and hands it back in a finally block. lookup, search and
 * retrievePassword all go through select, which builds its WHERE clause with condition, keeps only
 * the requested window of rows and turns each row into a field map. create draws each new id from
 * the configured sequence. initialize must run before any other call, since it sets repository,
 * table and key.
 */
package oracle.iam.platform.entitymgr.provider.rdbms;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import oracle.iam.platform.entitymgr.spi.entity.Creatable;
import oracle.iam.platform.entitymgr.spi.entity.DataProvider;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderCreateResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderModifyResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderRemoveResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult.Status;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderRetrievePasswordResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.Lookupable;
import oracle.iam.platform.entitymgr.spi.entity.Modifyable;
import oracle.iam.platform.entitymgr.spi.entity.Removable;
import oracle.iam.platform.entitymgr.spi.entity.Repository;
import oracle.iam.platform.entitymgr.spi.entity.RetrievePasswordable;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Serves an entity type from one table of a database repository (RDBMSRepository): one row an
 * entity, one column a field. Parameters: "table", "key" (the id column), "sequence" (the
 * sequence new ids are drawn from) and, for an entity with a password, "passwordfield". Field
 * names are column names; results name them in lower case, whole numbers as Long.
 */
public class RDBMSDataProvider implements DataProvider, Creatable, Lookupable, Modifyable, Removable, Searchable,
    RetrievePasswordable {

    /**
     * Table, column and sequence names are pasted into SQL text, so every name must start with a
     * letter and hold only letters, digits, '_', '$' or '#'. For example, "USR_KEY" passes and
     * "usr key" is rejected.
     */
    private static final Pattern SQL_NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_$#]*");

    /**
     * getCapability returns this provider for each listed interface and null for any other. The
     * fixed-size list is returned as it stands by listAllCapabilities.
     */
    private static final List<Class> CAPABILITIES = Arrays.<Class>asList(Creatable.class, Lookupable.class,
        Modifyable.class, Removable.class, Searchable.class, RetrievePasswordable.class);

    private Repository repository;

    /**
     * These are kept so that "sequence" and "passwordfield" are read again on every create and
     * retrievePassword call.
     */
    private HashMap<String, Object> params;

    private String table;

    private String key;

    public void initialize(Repository repository, HashMap<String, Object> params, HashMap<String, Object> entityParams,
                           HashMap<String, DataProvider> childEntityProviders) {
        this.repository = repository;
        this.params = params;
        // A missing or malformed "table" or "key" fails here with IllegalArgumentException, not
        // later inside SQL.
        table = name((String) params.get("table"));
        key = name((String) params.get("key"));
    }

    public Object getCapability(Class capability) {
        return isCapable(capability) ? this : null;
    }

    public boolean isCapable(Class capability) {
        return CAPABILITIES.contains(capability);
    }

    public List<Class> listAllCapabilities() {
        return CAPABILITIES;
    }

    public Map<String, Object> getInitParams() {
        return params;
    }

    private static String name(String name) {
        if (name == null || !SQL_NAME.matcher(name).matches())
            throw new IllegalArgumentException("Not a column or table name: " + name);
        return name;
    }

    public DataProviderCreateResult create(HashMap<String, Object> attrs, OperationMode mode,
                                           HashMap<String, Object> controls) {
        // A name that fails the check in the attribute loop throws IllegalArgumentException, which
        // is not caught here. The finally block still returns the connection.
        Connection con = (Connection) repository.getConnection();
        try {
            String id;
            // The query uses the NEXTVAL ... FROM DUAL form. Its single row gives the new id as
            // text, and that id becomes the key column's value.
            try (PreparedStatement st = con.prepareStatement("SELECT " + name((String) params.get("sequence")) + ".NEXTVAL FROM DUAL");
                 ResultSet rs = st.executeQuery()) {
                rs.next();
                id = rs.getString(1);
            }
            StringBuilder columns = new StringBuilder(key);
            StringBuilder marks = new StringBuilder("?");
            List<Object> values = new ArrayList<Object>();
            values.add(id);
            for (Map.Entry<String, Object> attr : attrs.entrySet()) {
                // The key is always set from the sequence, so a key field in attrs (matched
                // without regard to case) is skipped rather than written twice.
                if (attr.getKey().equalsIgnoreCase(key))
                    continue;
                columns.append(", ").append(name(attr.getKey()));
                marks.append(", ?");
                values.add(attr.getValue());
            }
            // columns, marks and values are built in step. For attrs {CN, MAIL}, this yields
            // "INSERT INTO t (key, CN, MAIL) VALUES (?, ?, ?)" with the id first.
            update(con, "INSERT INTO " + table + " (" + columns + ") VALUES (" + marks + ")", values);
            // The result carries the caller's attrs map as given; it does not contain the key or
            // any defaults the database may fill in.
            return new DataProviderCreateResult(Status.SUCCESS, id, attrs);
        } catch (SQLException e) {
            return new DataProviderCreateResult(Status.FAILURE, null, e);
        } finally {
            repository.returnConnection(con, true);
        }
    }

    /**
     * The row with the id, with the given fields (all when null or empty); a FAILURE without
     * cause when there is none.
     */
    public DataProviderLookupResult lookup(String id, Set<String> attrs, HashMap<String, Object> controls) {
        // Start 0 counts as the first row and end -1 means no upper bound, so every matching row
        // is read. rows.get(0) is the row for the id.
        List<DataProviderResult> rows = select(new SearchCriteria(key, id, SearchCriteria.Operator.EQUAL), attrs, 0, -1, null, null);
        // If the query itself fails, select returns one FAILURE lookup result carrying the cause,
        // and that result is returned through the else branch.
        return rows.isEmpty() ? new DataProviderLookupResult(Status.FAILURE, id, null, null)
            : (DataProviderLookupResult) rows.get(0);
    }

    public DataProviderModifyResult modify(String id, HashMap<String, Object> attrs, Date timestamp, OperationMode mode,
                                           HashMap<String, Object> controls) {
        // With no fields to change, the call reports success without opening a connection.
        if (attrs.isEmpty())
            return new DataProviderModifyResult(Status.SUCCESS, id, attrs);
        StringBuilder sets = new StringBuilder();
        List<Object> values = new ArrayList<Object>();
        for (Map.Entry<String, Object> attr : attrs.entrySet()) {
            sets.append(sets.length() == 0 ? "" : ", ").append(name(attr.getKey())).append(" = ?");
            values.add(attr.getValue());
        }
        // The id is added last to match the final "?" in the WHERE clause. The SET values come
        // first, in the map's iteration order.
        values.add(id);
        Connection con = (Connection) repository.getConnection();
        try {
            int count = update(con, "UPDATE " + table + " SET " + sets + " WHERE " + key + " = ?", values);
            // Anything other than exactly one updated row counts as FAILURE: 0 when no row has the
            // id, more than 1 when the key column is not unique.
            return new DataProviderModifyResult(count == 1 ? Status.SUCCESS : Status.FAILURE, id, attrs);
        } catch (SQLException e) {
            return new DataProviderModifyResult(Status.FAILURE, id, attrs, e);
        } finally {
            repository.returnConnection(con, true);
        }
    }

    public DataProviderRemoveResult remove(String id, Date timestamp, OperationMode mode, HashMap<String, Object> controls) {
        Connection con = (Connection) repository.getConnection();
        try {
            int count = update(con, "DELETE FROM " + table + " WHERE " + key + " = ?", Arrays.<Object>asList(id));
            return new DataProviderRemoveResult(count == 1 ? Status.SUCCESS : Status.FAILURE);
        } catch (SQLException e) {
            return new DataProviderRemoveResult(Status.FAILURE, e);
        } finally {
            repository.returnConnection(con, true);
        }
    }

    public DataProviderSearchResult search(SearchCriteria criteria, Set<String> attrs, long start, long end,
                                           String sortAttrName, SortOrder order, HashMap<String, Object> controls) {
        List<DataProviderResult> rows = select(criteria, attrs, start, end, sortAttrName, order);
        // One FAILURE entry is how select reports a failed query. A single successful row still
        // passes through as SUCCESS.
        if (rows.size() == 1 && rows.get(0).getStatus() == Status.FAILURE)
            return new DataProviderSearchResult(Status.FAILURE, null, null, rows.get(0).getCause());
        return new DataProviderSearchResult(Status.SUCCESS, rows, null);
    }

    public DataProviderRetrievePasswordResult retrievePassword(String id) {
        String field = (String) params.get("passwordfield");
        // The field's value comes back under its lower-case name, because select stores every
        // column label lower-cased. That is why the next line reads field.toLowerCase().
        DataProviderLookupResult row = lookup(id, Collections.singleton(field), null);
        if (row.getStatus() == Status.FAILURE)
            return new DataProviderRetrievePasswordResult(Status.FAILURE, null, row.getCause());
        return new DataProviderRetrievePasswordResult(Status.SUCCESS, (String) row.getResult().get(field.toLowerCase()), null);
    }

    /**
     * The rows that meet the criteria (all when null), from the start-th (1 = the first; 0 counts
     * as 1) to the end-th (-1: to the last), each as a lookup result; one FAILURE result when the
     * query fails.
     */
    private List<DataProviderResult> select(SearchCriteria criteria, Set<String> attrs, long start, long end,
                                            String sortAttrName, SortOrder order) {
        List<Object> values = new ArrayList<Object>();
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(table);
        if (criteria != null)
            sql.append(" WHERE ").append(condition(criteria, values));
        if (sortAttrName != null)
            sql.append(" ORDER BY ").append(name(sortAttrName)).append(order == SortOrder.DESCENDING ? " DESC" : "");
        List<DataProviderResult> rows = new ArrayList<DataProviderResult>();
        // first is at least 1, so a start of 0 or less means the first row.
        long first = Math.max(start, 1);
        Connection con = (Connection) repository.getConnection();
        try (PreparedStatement st = con.prepareStatement(sql.toString())) {
            for (int i = 0; i < values.size(); i++)
                st.setObject(i + 1, values.get(i));
            try (ResultSet rs = st.executeQuery()) {
                ResultSetMetaData meta = rs.getMetaData();
                // Rows are counted from 1, and reading stops once row passes end. For example,
                // start 3 and end 5 reads five rows and keeps rows 3, 4 and 5, while end -1 reads
                // to the last row.
                for (long row = 1; rs.next() && (end < 0 || row <= end); row++) {
                    if (row < first)
                        continue;
                    HashMap<String, Object> data = new HashMap<String, Object>();
                    for (int c = 1; c <= meta.getColumnCount(); c++) {
                        String field = meta.getColumnLabel(c).toLowerCase();
                        Object value = rs.getObject(c);
                        // whole numbers (NUMBER(19) keys) as Long
                        if (value instanceof BigDecimal && ((BigDecimal) value).scale() <= 0)
                            value = ((BigDecimal) value).longValue();
                        // The requested fields are matched against the lower-cased label without
                        // regard to case. A null or empty set keeps every column.
                        if (attrs == null || attrs.isEmpty() || containsIgnoreCase(attrs, field))
                            data.put(field, value);
                    }
                    // The id is read straight from the key column, so it is set even when the key
                    // is not among the requested fields.
                    rows.add(new DataProviderLookupResult(Status.SUCCESS, rs.getString(key), data, null));
                }
            }
        } catch (SQLException e) {
            // Rows read before the error are dropped, leaving only the failure entry that search
            // and lookup look for.
            rows.clear();
            rows.add(new DataProviderLookupResult(Status.FAILURE, null, null, null, e));
        } finally {
            repository.returnConnection(con, true);
        }
        return rows;
    }

    private static boolean containsIgnoreCase(Set<String> names, String name) {
        for (String n : names)
            if (n.equalsIgnoreCase(name))
                return true;
        return false;
    }

    /**
     * The SQL condition of the criteria tree, its values added in order.
     */
    private static String condition(SearchCriteria criteria, List<Object> values) {
        SearchCriteria.Operator op = criteria.getOperator();
        // AND and OR are written in parentheses, with the operator's own name as the SQL keyword.
        // The left operand's values are added before the right operand's, so the order of the "?"
        // marks matches the order of values.
        if (op == SearchCriteria.Operator.AND || op == SearchCriteria.Operator.OR)
            return "(" + condition((SearchCriteria) criteria.getFirstArgument(), values) + " " + op + " "
                + condition((SearchCriteria) criteria.getSecondArgument(), values) + ")";
        String column = name((String) criteria.getFirstArgument());
        Object value = criteria.getSecondArgument();
        String text = String.valueOf(value);
        switch (op) {
            case EQUAL:
                // A null value gives IS NULL, because "= ?" bound to null would match no row.
                if (value == null)
                    return column + " IS NULL";
                values.add(value);
                return column + " = ?";
            case NOT_EQUAL:
                if (value == null)
                    return column + " IS NOT NULL";
                values.add(value);
                return column + " <> ?";
            case LESS_THAN:
                values.add(value);
                return column + " < ?";
            case GREATER_THAN:
                values.add(value);
                return column + " > ?";
            case LESS_EQUAL:
                values.add(value);
                return column + " <= ?";
            case GREATER_EQUAL:
                values.add(value);
                return column + " >= ?";
            // The LIKE operators bind the value's text with '%' added: "ab" gives "ab%" for
            // BEGIN_WITH, "%ab%" for CONTAIN and "%ab" for END_WITH.
            case BEGIN_WITH:
                values.add(text + "%");
                return column + " LIKE ?";
            case NOT_BEGIN_WITH:
                values.add(text + "%");
                return column + " NOT LIKE ?";
            case CONTAIN:
                values.add("%" + text + "%");
                return column + " LIKE ?";
            case NOT_CONTAIN:
                values.add("%" + text + "%");
                return column + " NOT LIKE ?";
            case END_WITH:
                values.add("%" + text);
                return column + " LIKE ?";
            default:
                // Any operator not named above, NOT_END_WITH among them, gives NOT LIKE with a
                // leading '%'.
                values.add("%" + text);
                return column + " NOT LIKE ?";
        }
    }

    private static int update(Connection con, String sql, List<Object> values) throws SQLException {
        // The values are bound to the "?" marks in list order, with parameter indexes starting at
        // 1. The return value is the number of rows the statement changed.
        try (PreparedStatement st = con.prepareStatement(sql)) {
            for (int i = 0; i < values.size(); i++)
                st.setObject(i + 1, values.get(i));
            return st.executeUpdate();
        }
    }
}
