// Stand-in for oracle.jdbc.xa.client.OracleXADataSource of the maker's JDBC driver. The upgrade
// tools name it as the driver class of their seeding loaders, which load and instantiate it; here
// it is the driver stand-in oracle.jdbc.OracleDriver.
package oracle.jdbc.xa.client;

public class OracleXADataSource extends oracle.jdbc.OracleDriver {
}
