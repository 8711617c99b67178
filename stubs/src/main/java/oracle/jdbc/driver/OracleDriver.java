// Stand-in for oracle.jdbc.driver.OracleDriver, the older name of the maker's JDBC driver; it is
// the driver of oracle.jdbc.OracleDriver.
package oracle.jdbc.driver;

public class OracleDriver extends oracle.jdbc.OracleDriver {
}
