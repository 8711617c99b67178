/*
 * Exposes relational database tables as entity types: it reads table lists and column metadata
 * through JDBC and applies DDL changes (create, alter, drop) built from lists of schema
 * modifications. initialize must run first, because it sets the data source key that getConnection
 * uses to choose between the audit and operational data sources. Every other public method borrows
 * a connection and hands it back through returnConnection. getSchema maps JDBC type codes to a
 * small set of type strings, and addSchema and modifySchema map those strings back to column
 * types, so the two mappings should stay in step. Each name spliced into DDL text passes through
 * sqlName, and each statement runs through executeUpdate.
 */
package oracle.iam.platform.entitymgr.provider.rdbms;

import com.oracle.iam.platform.utils.dbschema.RecompilePackages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.SchemaRetrieveException;
import oracle.iam.platform.entitymgr.SchemaUpdateException;
import oracle.iam.platform.entitymgr.spi.entity.Repository;
import oracle.iam.platform.entitymgr.vo.ConnectivityException;
import oracle.iam.platform.entitymgr.vo.Schema;
import oracle.iam.platform.entitymgr.vo.SchemaAttribute;
import oracle.iam.platform.entitymgr.vo.SchemaModification;

import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class RDBMSRepository implements Repository {

  /**
   * Accepts a letter followed by letters, digits, _, $ or #, optionally followed by one dot and a
   * second such part. So "EMP" and "HR.EMP" pass, while spaces, quotes or a second dot fail. It is
   * the only check applied to identifiers concatenated into DDL.
   */
  private static final Pattern SQL_NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_$#]*(\\.[A-Za-z][A-Za-z0-9_$#]*)?");

  /**
   * Holds a copy of every attribute given to initialize; no method in this class reads it back.
   */
  private HashMap<String, Object> extraAttributes;
  /**
   * Data source key set by initialize; it stays null until a "dbname" attribute arrives.
   */
  private String dbname;

  public RDBMSRepository() {
  }

  /**
   * Matches dbname case-insensitively, so "AuditDS" selects the audit data source. A null or
   * unknown name raises ConnectivityException wrapping an "Invalid DB" SQLException, which is what
   * any call made before initialize gets.
   */
  public Object getConnection() throws ConnectivityException {
    DataSource ds = null;
    if (dbname != null) {
      if (dbname.equalsIgnoreCase("auditds")) {
        ds = Platform.getAuditDS();
      }
      else if (dbname.equalsIgnoreCase("operationalds")) {
        ds = Platform.getOperationalDS();
      }
      else {
        throw new ConnectivityException(new SQLException("Invalid DB"));
      }
      try {
        return ds.getConnection();
      }
      catch (SQLException e) {
        throw new ConnectivityException(e);
      }
    }
    else {
      throw new ConnectivityException(new SQLException("Invalid DB"));
    }
  }

  /**
   * The map is copied, so later changes to the caller's map are not seen here. dbname is only
   * overwritten when the key has a non-null value, so a second call without it keeps the earlier
   * name.
   */
  public void initialize(HashMap<String, Object> attributes) {
    extraAttributes = new HashMap<String, Object>();
    extraAttributes.putAll(attributes);

    if (attributes.get("dbname") != null) {
      dbname = (String) attributes.get("dbname");
    }
  }

  /**
   * The boolean flag is not used; the object must be a java.sql.Connection, and it is closed.
   */
  public void returnConnection(Object connection, boolean flag) throws ConnectivityException {
    try {
      ((Connection) connection).close();
    }
    catch (SQLException e) {
      e.printStackTrace();
      throw new ConnectivityException(e);
    }
  }

  /**
   * Lists every object of type TABLE across all catalogs and schemas (null catalog and schema, "%"
   * name pattern), returning bare TABLE_NAME values without a schema prefix. Any failure,
   * including a failed connection, is wrapped in SchemaRetrieveException.
   */
  public java.util.List<String> getEntityTypes() throws SchemaRetrieveException, UnsupportedOperationException {
    List<String> types = new ArrayList<String>();

    Connection conn = null;
    try {
      conn = (Connection) getConnection();
      ResultSet rs = null;
      rs = conn.getMetaData().getTables(null, null, "%", new String[]{"TABLE"});

      while (rs.next()) {
        types.add(rs.getString("TABLE_NAME"));
      }

      rs.close();
      returnConnection(conn, true);
    }
    catch (Exception e) {
      throw new SchemaRetrieveException(e);
    }
    finally {
      if (conn != null) {
        try {
          returnConnection(conn, true);
        }
        catch (Exception ignore) {

        }
      }
    }
    return types;
  }

  /**
   * Builds one SchemaAttribute per column of entityType. The name is passed as a metadata pattern,
   * so "_" and "%" act as wildcards, and its case must match how the database stores names. A
   * table with no columns found raises NoSuchEntityException, which is rethrown unwrapped rather
   * than turned into SchemaRetrieveException.
   */
  public Schema getSchema(String entityType) throws NoSuchEntityException, SchemaRetrieveException, UnsupportedOperationException {
    Schema s = null;
    Connection conn = null;

    try {
      conn = (Connection) getConnection();
      ResultSet rs = conn.getMetaData().getColumns(null, null, entityType, "%");

      if (!rs.next()) {
        throw new NoSuchEntityException();
      }

      s = new Schema();
      do {
        String name = rs.getString("COLUMN_NAME");
        String type = null;
        // DECIMAL_DIGITS decides below whether a NUMERIC or DECIMAL column is reported as "float"
        // or "number".
        int dec = rs.getInt("DECIMAL_DIGITS");

        int typeNum = rs.getInt("DATA_TYPE");
        switch (typeNum) {
          case Types.VARCHAR:
          case Types.CHAR:
          case Types.LONGVARCHAR:
          case 2005://Types.CLOB
            type = "string";
            break;
          case Types.BIT:
          case Types.LONGVARBINARY:
          case Types.BINARY:
          case Types.VARBINARY:
          case 2004://Types.BLOB
            type = "binary";
            break;
          case Types.DATE:
          case Types.TIME:
          case Types.TIMESTAMP:
            type = "date";
            break;
          case Types.FLOAT:
          case Types.REAL:
          case Types.DOUBLE:
            type = "float";
            break;
          case Types.NUMERIC:
          case Types.DECIMAL:
            // For example, NUMBER(10,2) reports 2 decimal digits and becomes "float", while
            // NUMBER(10) reports 0 and becomes "number".
            if (dec > 0) {
              type = "float";
            }
            else {
              type = "number";
            }
            break;
          case Types.BIGINT:
          case Types.INTEGER:
          case Types.SMALLINT:
          case Types.TINYINT:
            type = "number";
            break;
          // Unlisted type codes leave type null; the attribute is still added, with no length or
          // precision.
          default:
            break;
        }

        String targetType = rs.getString("TYPE_NAME");

        int size = rs.getInt("COLUMN_SIZE");
        Integer len = null;
        Integer precision = null;
        // A length is kept only when the driver reports a positive size for a mapped type, so
        // "date" columns never get one. For example, NUMBER(10,2) gives length 10 and precision 2,
        // which addSchema and modifySchema turn back into NUMBER(10,2).
        if ((size > 0) && (type != null)) {
          if (type.equals("float")) {
            len = new Integer(size);
            precision = new Integer(dec);
          }
          else if (type.equals("string") || type.equals("binary") || type.equals("number")) {
            len = new Integer(size);
          }
        }

        // NULLABLE 0 means the column allows no nulls; the values for nullable and unknown are
        // both treated as not required.
        int nullable = rs.getInt("NULLABLE");
        boolean required = false;
        if (nullable == 0) {
          required = true;
        }

        SchemaAttribute attr = new SchemaAttribute(name, type, targetType, len, precision, required, null);

        s.addAttribute(attr);
      } while (rs.next());

      rs.close();
      returnConnection(conn, true);
    }
    catch (NoSuchEntityException e) {
      throw e;
    }
    catch (Exception e) {
      throw new SchemaRetrieveException(e);
    }
    finally {
      if (conn != null) {
        try {
          returnConnection(conn, true);
        }
        catch (Exception ignore) {

        }
      }
    }
    return s;
  }

  /**
   * Suspends any surrounding transaction (PROPAGATION_NOT_SUPPORTED) and completes that status in
   * the finally block. Only databases whose product name contains "Oracle" are accepted, since the
   * generated DDL uses VARCHAR2, NUMBER and sequences. SchemaUpdateException passes through
   * unchanged; anything else, including the UnsupportedOperationException from that check, is
   * wrapped with the entity type and operation.
   */
  public void updateSchema(String entityType, SchemaOperation op, java.util.List<SchemaModification> changes) throws NoSuchEntityException, SchemaUpdateException, UnsupportedOperationException {
    PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
    TransactionStatus txStatus = null;
    Connection conn = null;

    try {
      txStatus = txMgr.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_NOT_SUPPORTED));
      conn = (Connection) getConnection();
      String dbProdName = conn.getMetaData().getDatabaseProductName();
      if (!dbProdName.contains("Oracle")) {
        throw new UnsupportedOperationException();
      }

      if (op == SchemaOperation.Add) {
        addSchema(entityType, changes, conn);
      }
      else if (op == SchemaOperation.Modify) {
        modifySchema(entityType, changes, conn);
      }
      else if (op == SchemaOperation.Remove) {
        removeSchema(entityType, conn);
      }

    }
    catch (SchemaUpdateException e) {
      throw e;
    }
    catch (Exception e) {
      throw new SchemaUpdateException(entityType + " operation : " + op, e);
    }
    finally {
      // Package recompilation runs after every call, whether or not the change succeeded, and its
      // errors are printed and dropped. Then the connection is returned and the transaction status
      // is committed.
      try {
        RecompilePackages.recompilePackages("RDBMS");
      }
      catch (Exception e) {
        e.printStackTrace();
      }

      if (conn != null) {
        try {
          returnConnection(conn, true);
        }
        catch (Exception ignore) {

        }
      }
      txMgr.commit(txStatus);
    }
  }

  /**
   * Returns the name unchanged when it matches SQL_NAME. A null name, or one such as "EMP; DROP",
   * raises SchemaUpdateException.
   */
  private static String sqlName(String name) throws SchemaUpdateException {
    if ((name == null) || !SQL_NAME.matcher(name).matches()) {
      throw new SchemaUpdateException("Invalid name : " + name, new SQLException("Invalid name"));
    }
    return name;
  }

  /**
   * Drops the table, then the sequence named entityType plus "_SEQ". If the table drop fails, the
   * sequence drop is not attempted; if no such sequence exists, the second statement raises
   * SchemaUpdateException after the table is already gone.
   */
  private void removeSchema(String entityType, Connection conn) throws SchemaUpdateException {
    sqlName(entityType);
    // Drop Table
    String sqlStmt = "DROP TABLE " + entityType;
    executeUpdate(conn, sqlStmt);

    // Drop the table's sequence
    sqlStmt = "DROP SEQUENCE " + entityType + "_SEQ";
    executeUpdate(conn, sqlStmt);
  }

  /**
   * Each modification becomes its own ALTER TABLE statement and runs at once, so earlier changes
   * stay applied when a later one fails. Add and Modify build a column definition; any other
   * operation drops the column.
   */
  private void modifySchema(String entityType, java.util.List<SchemaModification> changes, Connection conn) throws SchemaUpdateException {
    sqlName(entityType);
    for (SchemaModification mod : changes) {
      StringBuffer sqlStmt = new StringBuffer("ALTER TABLE " + entityType + " ");

      String colName = sqlName(mod.getAttributeName());
      if ((mod.getOperation() == SchemaModification.Operation.Add) || (mod.getOperation() == SchemaModification.Operation.Modify)) {
        if (mod.getOperation() == SchemaModification.Operation.Add) {
          sqlStmt.append("ADD ");
        }
        else {
          sqlStmt.append("MODIFY ");
        }
        sqlStmt.append(colName + " ");

        SchemaAttribute attr = mod.getAttribute();
        // A "string" attribute needs a length. A type that matches none of these branches appends
        // nothing, leaving only the column name.
        if ((attr.getType() != null) && attr.getType().equals("string")) {
          sqlStmt.append("VARCHAR2(" + attr.getLength().toString() + ")");
        }
        else if ((attr.getType() != null) && attr.getType().equals("date")) {
          sqlStmt.append("DATE");
        }
        else if ((attr.getType() != null) && attr.getType().equals("number")) {
          sqlStmt.append("NUMBER");
          if (attr.getLength() != null) {
            sqlStmt.append("(" + attr.getLength().toString() + ",0)");
          }
        }
        else if ((attr.getType() != null) && attr.getType().equals("float")) {
          if ((attr.getLength() != null) && (attr.getPrecision() != null)) {
            sqlStmt.append("NUMBER(" + attr.getLength().toString() + "," + attr.getPrecision().toString() + ")");
          }
          else {
            sqlStmt.append("FLOAT");
          }
        }
        else if ((attr.getType() != null) && attr.getType().equals("binary")) {
          sqlStmt.append("BLOB");
        }
        else if ((attr.getType() != null) && attr.getType().equals("boolean")) {
          sqlStmt.append("NUMBER(1,0)");
        }
        // The default is quoted, with each single quote doubled, so O'Hara becomes 'O''Hara';
        // numeric defaults are quoted too.
        if (((mod.getOperation() == SchemaModification.Operation.Add) || (mod.getOperation() == SchemaModification.Operation.Modify)) && (mod.getDefaultValue() != null)) {
          sqlStmt.append(" DEFAULT '" + mod.getDefaultValue().replaceAll("'", "''") + "'");
        }
        // NOT NULL is added only for Add; a Modify never changes nullability here.
        if ((mod.getOperation() == SchemaModification.Operation.Add) && attr.isRequired()) {
          sqlStmt.append(" NOT NULL");
        }
      }
      else {
        // Drop the column
        sqlStmt.append("DROP COLUMN " + colName + " ");
      }
      executeUpdate(conn, sqlStmt.toString());
    }
  }

  /**
   * Builds a single CREATE TABLE from the Add entries only, ignoring others. It then creates a
   * sequence if any column is a primary key, and then one index per indexed column. Unlike
   * modifySchema, this method expects a non-null attribute type.
   */
  private void addSchema(String entityType, java.util.List<SchemaModification> changes, Connection conn) throws SchemaUpdateException {
    sqlName(entityType);
    StringBuffer sqlStmt = new StringBuffer("CREATE TABLE " + entityType + " (");
    Set<String> indexAttrs = new HashSet<String>();
    boolean pKey = false;
    for (SchemaModification mod : changes) {
      if (mod.getOperation() == SchemaModification.Operation.Add) {
        String colName = sqlName(mod.getAttributeName());
        sqlStmt.append(colName + " ");
        if (mod.isIndexed()) {
          indexAttrs.add(colName);
        }

        SchemaAttribute attr = mod.getAttribute();
        if (attr.getType().equals("string")) {
          sqlStmt.append("VARCHAR2(" + attr.getLength().toString() + ")");
        }
        else if (attr.getType().equals("date")) {
          sqlStmt.append("DATE");
        }
        else if (attr.getType().equals("number")) {
          sqlStmt.append("NUMBER");
          if (attr.getLength() != null) {
            sqlStmt.append("(" + attr.getLength().toString() + ",0)");
          }
        }
        else if (attr.getType().equals("float")) {
          if ((attr.getLength() != null) && (attr.getPrecision() != null)) {
            sqlStmt.append("NUMBER(" + attr.getLength().toString() + "," + attr.getPrecision().toString() + ")");
          }
          else {
            sqlStmt.append("FLOAT");
          }
        }
        else if (attr.getType().equals("binary")) {
          sqlStmt.append("BLOB");
        }
        else if (attr.getType().equals("boolean")) {
          sqlStmt.append("NUMBER(1,0)");
        }
        if ((mod.getOperation() == SchemaModification.Operation.Add) && (mod.getDefaultValue() != null)) {
          sqlStmt.append(" DEFAULT '" + mod.getDefaultValue().replaceAll("'", "''") + "'");
        }
        // A primary-key column gets no REFERENCES clause. A foreign key is written only when both
        // the referenced table and the referenced attribute are present, and both are validated
        // first.
        if (mod.isPrimaryKey()) {
          sqlStmt.append(" PRIMARY KEY");
          pKey = true;
        }
        else if (mod.isForeignKey()) {
          String refTable = mod.getFKRefEntityType();
          String refAttr = mod.getFKRefAttribute();
          if ((refTable != null) && (refAttr != null)) {
            sqlName(refTable);
            sqlName(refAttr);
            sqlStmt.append(" REFERENCES " + refTable + "(" + refAttr + ")");
          }
        }
        if (attr.isRequired()) {
          sqlStmt.append(" NOT NULL");
        }

        sqlStmt.append(",");
      }
    }
    // Strips the comma left after the last column. For example, "CREATE TABLE T (A NUMBER,B DATE,"
    // becomes "CREATE TABLE T (A NUMBER,B DATE)".
    if (sqlStmt.charAt(sqlStmt.length() - 1) == ',') {
      sqlStmt.deleteCharAt(sqlStmt.length() - 1);
    }
    sqlStmt.append(")");

    executeUpdate(conn, sqlStmt.toString());

    // The sequence name matches the one removeSchema drops. It starts at 1, steps by 1 and caches
    // 20 values.
    if (pKey) {
      // Create a seq for the table
      sqlStmt = new StringBuffer("CREATE SEQUENCE " + entityType + "_SEQ" + "  MINVALUE " + "1" + " MAXVALUE " + "999999999999999999999999999" + " INCREMENT BY " + "1" + " START WITH " + "1" + " CACHE " + "20" + " NOORDER " + " NOCYCLE");

      executeUpdate(conn, sqlStmt.toString());
    }

    if (indexAttrs.size() > 0) {
      String idxTableName;
      // For "HR.EMPLOYEES" this gives idxSchema "HR." and idxTable "EMPLOYEES". With no dot,
      // indexOf returns -1, so idxSchema is empty and idxTable is the whole name.
      String idxSchema = entityType.substring(0, entityType.indexOf('.') + 1);
      String idxTable = entityType.substring(entityType.indexOf('.') + 1);
      // Table and column parts are each cut to 10 characters. For example, "EMPLOYEE_RECORDS" and
      // "DEPARTMENT_ID" give "IDX_EMPLOYEE_R_DEPARTMENT" plus a suffix of up to five digits, at
      // most 30 characters.
      if (idxTable.length() > 10) {
        idxTableName = idxTable.substring(0, 10);
      }
      else {
        idxTableName = idxTable;
      }
      // Indexes are created in HashSet order rather than modification order, and a column listed
      // twice is indexed once.
      for (String colName : indexAttrs) {
        String idxName;
        if (colName.length() > 10) {
          idxName = "IDX_" + idxTableName + "_" + colName.substring(0, 10);
        }
        else {
          idxName = "IDX_" + idxTableName + "_" + colName;
        }
        // The suffix, from 0 to 99999, lets names with the same truncated parts differ unless the
        // same number is drawn.
        Random rnd = new Random();
        int i = rnd.nextInt(100000);
        idxName = idxName + i;
        sqlStmt = new StringBuffer("CREATE INDEX " + idxSchema + idxName + " ON " + entityType + "(" + colName + ")");
        executeUpdate(conn, sqlStmt.toString());
      }
    }
  }

  /**
   * Runs one statement text with no bound parameters. A SQLException becomes SchemaUpdateException
   * whose message is the exact statement, while errors from closing the statement are only
   * printed.
   */
  private void executeUpdate(Connection conn, String sqlStmt) throws SchemaUpdateException {
    PreparedStatement pstmt = null;

    try {
      pstmt = conn.prepareStatement(sqlStmt);
      pstmt.executeUpdate();
    }
    catch (SQLException e) {
      throw new SchemaUpdateException(sqlStmt, e);
    }
    finally {
      try {
        if (null != pstmt) {
          pstmt.close();
        }
      }
      catch (SQLException e) {
        e.printStackTrace();
      }
    }
  }
}
