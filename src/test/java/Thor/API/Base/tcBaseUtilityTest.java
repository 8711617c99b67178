/*
 * Each test runs on a schema built before it and dropped after it. The first test checks the
 * generated filter text and the rows the bound query returns. The second checks that errors and
 * rejections stay in separate lists.
 */
package Thor.API.Base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selmedor.xl.cache.CacheUtil;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The data-access layer under the API beans: tcBaseUtility maps column codes through LKU, builds a
 * query filter with bound values, and reads the rows into a tcDataSet over the operational
 * database (H2 in Oracle mode, named by the oim.db.url setting).
 */
public class tcBaseUtilityTest
{
    /**
     * With DB_CLOSE_DELAY=-1 the named in-memory database outlives its connections, so connections
     * opened from oim.db.url reach the same tables.
     */
    private static final String URL = "jdbc:h2:mem:j5base;MODE=Oracle;DB_CLOSE_DELAY=-1";

    private Connection connection;

    private final tcBaseUtility utility = new tcBaseUtility("tcUserOperations") {};

    @Before
    public void createDatabase() throws Exception
    {
        System.setProperty("oim.db.url", URL);
        connection = DriverManager.getConnection(URL);
        try(Statement s = connection.createStatement())
        {
            s.execute("create table lku (lku_key number(19) primary key, lku_type varchar2(1), lku_type_string_key varchar2(255), lku_field varchar2(255))");
            // LKU maps each code to a column: Users.User ID to USR_LOGIN, Users.First Name to
            // USR_FIRST_NAME, Users.Key to USR_KEY.
            s.execute("insert into lku values (1, 'f', 'Users.User ID', 'USR_LOGIN'), (2, 'f', 'Users.First Name', 'USR_FIRST_NAME'), (3, 'f', 'Users.Key', 'USR_KEY')");
            s.execute("create table usr (usr_key number(19) primary key, usr_login varchar2(256), usr_first_name varchar2(256))");
            // The doubled quote stores O'Brien, and two users share the first name John.
            s.execute("insert into usr values (1, 'JDOE', 'John'), (2, 'JOBRIEN', 'O''Brien'), (3, 'JSMITH', 'Jane'), (4, 'ADOE', 'John')");
        }
    }

    @After
    public void dropDatabase() throws Exception
    {
        try(Statement s = connection.createStatement())
        {
            // The database outlives the connection, so without this drop the next test's create
            // table would fail.
            s.execute("drop all objects");
        }
        connection.close();
        CacheUtil.purgeCategory("ColumnMap");
        System.clearProperty("oim.db.url");
    }

    @Test
    public void filtersAndReadsRows() throws Exception
    {
        Map<String, Object> search = new LinkedHashMap<String, Object>();
        search.put("Users.User ID", "j*");
        search.put("Users.First Name", "o'brien;JOHN");
        Vector<String> values = new Vector<String>();
        String filter = utility.getQueryFilter(search, values);
        assertEquals(" and  upper(USR_LOGIN)  like upper(?)  and  (upper(USR_FIRST_NAME)=upper(?) OR upper(USR_FIRST_NAME)=upper(?)) ", filter);

        tcDataSet rows = utility.execPreparedStatement("select usr_key, usr_login from usr where 1=1" + filter + " order by usr_key", values, 1);
        // A login like 'j*' keeps JDOE, JOBRIEN and JSMITH. A first name of O'Brien or John then
        // leaves keys 1 and 2. Row 1 is the second of these, so rows count from zero.
        assertEquals(2, rows.getRowCount());
        rows.goToRow(1);
        assertEquals("JOBRIEN", rows.getString("usr_login"));
        assertEquals(2L, rows.getLong("usr_key"));

        search.clear();
        search.put("Users.Key", "3");
        values.clear();
        // A key gets an exact = ? with no upper on the value, not a like.
        assertEquals(" and  upper(USR_KEY)  = ?", utility.getQueryFilter(search, values));
    }

    @Test
    public void keepsErrorsAndRejectionsApart()
    {
        tcError error = new tcError("USR.NOTFOUND", "E");
        tcError reject = new tcError("USR.DUPLICATE", "R");
        utility.addError(error);
        // Each tcError goes to both addError and addReject, yet each list ends with just one, so
        // the two kinds are kept apart.
        utility.addError(reject);
        utility.addReject(reject);
        utility.addReject(error);
        assertArrayEquals(new tcError[] {error}, utility.getErrors());
        assertArrayEquals(new tcError[] {reject}, utility.getRejections());
        utility.clearErrors();
        assertTrue(utility.getErrors().length == 0 && utility.getRejections().length == 0);
    }
}
