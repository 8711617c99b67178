package oracle.iam.reconciliation.dao;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Store of the named SQL texts of the reconciliation DAOs. Placeholders {0}, {1}, ... take the
 * arguments; values that the caller binds at run time stay as "?".
 */
public class DBUtils {

    private static final Map<String, String> QUERIES = new HashMap<String, String>();

    static {
        QUERIES.put("GET_SDKNAME_BY_SDKKEY", "SELECT SDK_NAME FROM SDK WHERE SDK_KEY = ?");
        QUERIES.put("GET_UDKEY_BY_SDKNAME", "SELECT {0}_KEY FROM {0} WHERE ORC_KEY = ?");
        QUERIES.put("GET_ORCKEY_BY_ACTKEY", "SELECT ORC.ORC_KEY FROM ORC, PKG, OBJ WHERE ORC.ACT_KEY = ?"
                + " AND ORC.PKG_KEY = PKG.PKG_KEY AND PKG.OBJ_KEY = OBJ.OBJ_KEY AND OBJ.OBJ_NAME = ?");
        // events worth a retry: failed creations and updates, and unmatched or invalid data of each
        // entity type, deletions excepted
        QUERIES.put("GET_RECONEVENTS_FOR_RETRY", "SELECT RE.RE_KEY, RB.RB_PROFILE_NAME FROM RECON_EVENTS RE, RECON_BATCHES RB"
                + " WHERE RE.RB_KEY = RB.RB_KEY AND RE.RE_CHANGE_TYPE <> {0} AND (RE.RE_STATUS IN ({1}, {2})"
                + " OR (RE.RE_ENTITY_TYPE = {3} AND RE.RE_STATUS IN ({4}, {5}))"
                + " OR (RE.RE_ENTITY_TYPE = {6} AND RE.RE_STATUS = {7})"
                + " OR (RE.RE_ENTITY_TYPE = {8} AND (RE.RE_STATUS = {9} OR RE.RE_STATUS LIKE {10}))"
                + " OR (RE.RE_ENTITY_TYPE = {11} AND RE.RE_STATUS IN ({12}, {13}))"
                + " OR (RE.RE_ENTITY_TYPE = {14} AND RE.RE_STATUS IN ({15}, {16})))");
    }

    /**
     * The named SQL with the arguments filled in; with quoteArgs each argument goes in as a SQL
     * string literal, otherwise as is (for names of tables and columns).
     */
    public String getSQLQuery(String queryName, Object[] args, boolean quoteArgs) {
        // An unknown name throws instead of returning null, so a misspelled name fails here and
        // not in the database.
        String sql = QUERIES.get(queryName);
        if (sql == null) {
            throw new IllegalArgumentException("No SQL named " + queryName);
        }
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            // Each argument becomes a string first, so MessageFormat inserts numbers as plain
            // digits: 1234 stays "1234", not "1,234". A null argument becomes the text null.
            String value = String.valueOf(args[i]);
            // A quote inside a quoted value is doubled for SQL: O'Hara goes in as 'O''Hara'.
            values[i] = quoteArgs ? "'" + value.replace("'", "''") + "'" : value;
        }
        // MessageFormat reads a single quote as an escape, so the SQL's own quotes are doubled to
        // come out as written. A placeholder with no argument stays as the literal {n};
        // GET_RECONEVENTS_FOR_RETRY takes seventeen, {0} to {16}.
        return new MessageFormat(sql.replace("'", "''")).format(values);
    }
}
