package oracle.mds.internal.persistence.db.fcf;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.persistence.db.BaseReposConstants;
import oracle.mds.internal.persistence.db.ConnectionManager;
import oracle.mds.internal.persistence.db.DBStoreUtils;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.resource.MDSMessageKey;

/**
 * This is a utility class that helps execute a JDBC SQL statement after a Fast Connection Failover
 * Makes sure that the connection is closed. and can also attempt to re-execute the SQL statement
 * after verifying the validity of the connection and cleaning up the invalid connection
 */
public final class FailoverUtils {
  /**
   * Static helpers only; never instantiated.
   */
  private FailoverUtils() {
  }

  private static final String NOUN_NAME =
    "/oracle/mds/internal/persistence/db/FailoverUtils/";


  /**
   * Make sure the select statement is successfully re-executed
   * Handle Fast Connection Failover
   * @param selectStatement - statement to execute
   * @param fetchSize - fetch size
   * @param firstRowOnly - if true - fetch the first row only and return the object
   * @param bindVars - bind variables
   * @param rcb - result callback
   * @param dbPlatform - platform implementation
   * @param connCallback - callback for retrieving the connection
   * @return the results
   * @throws MDSIOException - if an error
   */
  public static List executeQuery(String selectStatement,
                                  int fetchSize, boolean firstRowOnly,
                                  List<BindVar> bindVars,
                                  List<ReturnVar> returnVars,
                                  ResultCallback rcb, DBPlatform dbPlatform,
                                  ConnectionCallback connCallback) throws MDSIOException {

    Connection conn = connCallback.getConnection();
    ConnectionManager connMgr = connCallback.getConnectionManager();

    // determine whether a retry is possible.
    // retries must be enabled and allowed by the caller
    boolean retry = canRetry(connCallback);

    int retries = 0;
    int retryDelay = connMgr.getRetryDelay();
    int maxRetries = connMgr.getMaxRetries();
    Throwable lastFailure = null;
    // A failure is retried only when retries are enabled and the connection has become invalid. A
    // failure on a valid connection is thrown at once. The loop ends only by return or throw.
    do {
      try {
        List results = executeQuery(selectStatement,
                                    fetchSize, firstRowOnly,
                                    bindVars, returnVars,
                                    rcb, dbPlatform, conn);
        return results;
      } catch (Throwable e) {
        if (!retry) {
          // cannot retry the statement
          // so check the connection and throw an exception
          // try closing the Connection if Fast Connection Failover
          if (connMgr.allowInvalidateConnection()) {
            // A connection is marked invalid only when it is found invalid and the manager allows
            // invalidation. A valid connection is left untouched.
            if (!DBPlatform.isConnectionValid(conn))
              DBPlatform.setConnectionInvalid(conn);
          }
          if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
                MDSLogger.trace(NOUN_NAME + "executeQuery()" +
                                "cannot retry " +
                                selectStatement + " - retry not enabled. Exception is " + e,
                                null);

          // The last argument records whether at least one retry has already been made.
          MDSIOException ioe = new MDSDBIOException(e, conn, connMgr, retries > 0);
          // see if the reported error is SQLERR_COLUMN_WIDTH_EXCEED. If yes,
          // throw column width exceed exception.
          if (e instanceof SQLException && dbPlatform != null) {
            BaseReposConstants.MDSSqlError err =
              dbPlatform.getMDSSqlError((SQLException)e);
            if (err == BaseReposConstants.MDSSqlError.SQLERR_COLUMN_WIDTH_EXCEED)
              ioe =
                  new MDSIOException(ioe, MDSExceptionKey.COLWIDTH_EXCEED_ERROR);
          }
          // try closing the Connection if Fast Connection Failover  
          if (connCallback.getCloseConnectionOnFailure()) {
            connMgr.closeConnection(conn);
          }
          throw ioe;
        }

        // if we got an exeption then check if the connection
        // is still valid - if not we can renew it and retry the statement
        // if there is a valid connection, then throw an exception for now
        if (DBPlatform.isConnectionValid(conn)) {
          MDSIOException ioe = new MDSDBIOException(e, conn, connMgr, retries > 0);
          // try closing the Connection if Fast Connection Failover
          if (connCallback.getCloseConnectionOnFailure()) {
            connMgr.closeConnection(conn);
          }
          if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
                MDSLogger.trace(NOUN_NAME + "executeQuery()" +
                                "cannot retry " +
                                selectStatement + " - connection is valid. Exception is " + e,
                                null);

          throw ioe;
        } else {
          // Kept so the retries-exceeded exception reports the cause from the latest attempt.
          lastFailure = e;
          if (connMgr.allowInvalidateConnection())
            DBPlatform.setConnectionInvalid(conn); //try to close the stale connection
          retries++;

          // if the connection is going to work (e.g. after repair of
          // a split mirror or batch job terminate) then we should wait for
          // some time and then assume we have a good connection - wait
          // retryDelay seconds before each retry, up to maxRetries times
          Thread.currentThread();
          try {
            // retryDelay is in seconds; for example, 5 sleeps 5000 ms. The wait comes before the
            // limit check. With maxRetries 2 the statement runs three times and the thread sleeps
            // three times, the last just before giving up.
            Thread.sleep((1000) * retryDelay);
          } catch (InterruptedException e1) {
            // report the interrupt as an IO failure
            MDSIOException ioe = new MDSDBIOException(e1, conn, connMgr, retries <= maxRetries);
            throw ioe;
          }
          // retries counts failures on invalid connections. maxRetries 0 still allows the first
          // run but no retry.
          if (retries > maxRetries) {
            // too many retries - throw exception
            MDSIOException ioe = new MDSDBIOException(lastFailure,
                                                        MDSExceptionKey.CONNECTION_RETRIES_EXCEEDED,
                                                        new Object[] { String.valueOf(maxRetries) },
                                                        conn, connMgr, true);
            if (connCallback.getCloseConnectionOnFailure()) {
              connMgr.closeConnection(conn);
            }
            if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
                  MDSLogger.trace(NOUN_NAME + "executeQuery()" +
                                  "cannot retry " +
                                  selectStatement + " - too many retries. Exception is " + lastFailure,
                                  null);

            throw ioe;
          } else {
            // close this connection - op is going to fail
            closeConnection(conn, connMgr);
            MDSLogger.notification(MDSMessageKey.CONNECTION_RETRY, null);

            // get a new Connection
            conn = connCallback.getNewConnection();
            if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
                    MDSLogger.trace(NOUN_NAME + "executeQuery()" +
                                    "retrying " +
                                    selectStatement + "- exception is " + lastFailure,
                                    null);
          }
        }
      }
    } while (true);
  }

  /**
   * A common routine for executing a single SQL statement
   * @param selectStatement - sql statement
   * @param fetchSize - fetch size
   * @param firstRowOnly - if true, return the first row only
   * @param bindVars - bind variables
   * @param rcb - callback - to convert the row to its Object form
   * @param dbPlatform - DBPlatform implementation
   * @param connection - connection fetched for executing the query
   * @return the return results
   * @throws SQLException - if the SQL statement fails
   * @throws MDSIOException - if the CallBack fails
   *
   */
  private static List executeQuery(String selectStatement,
                                   int fetchSize, boolean firstRowOnly,
                                   List<BindVar> bindVars,
                                   List<ReturnVar> returnVars,
                                   ResultCallback rcb, DBPlatform dbPlatform,
                                   Connection connection) throws
                                                              SQLException,
                                                              MDSIOException {

    DBPlatform platform = dbPlatform;
    
    // With no platform given, the implementation is resolved from the connection on each attempt.
    if (platform == null) {
         platform = DBPlatform.getImplementation(connection);
    }

    PreparedStatement stmt = null;
    ResultSet rs = null;
    List resultSet = new ArrayList();

    try {
      stmt = connection.prepareStatement(selectStatement);
      // 0 keeps the driver's default fetch size.
      if (fetchSize != 0) {
        stmt.setFetchSize(fetchSize);
      }
      // Return column types are defined before any binding, at positions 1, 2, ... in list order.
      if (returnVars != null) {
        int returnVarCounter = 0;
        for (Iterator<ReturnVar> returnIter = returnVars.iterator(); returnIter.hasNext(); ) {
          returnVarCounter++;
          ReturnVar returnVar = returnIter.next();
          returnVar.defineColumnType(platform, stmt, returnVarCounter);
        }
      }
      if (bindVars != null) {
        int bindVarCounter = 0;
        for (Iterator<BindVar> bindIter = bindVars.iterator(); bindIter.hasNext(); ) {
          bindVarCounter++;
          BindVar bind = bindIter.next();
          // Parameters are bound 1-based in list order, so the list must follow the order of the
          // placeholders in the statement.
          bind.bind(stmt, bindVarCounter);
        }
      }
      rs = stmt.executeQuery();
      int returnVarsSize = 0;
      if (returnVars != null)
        returnVarsSize = returnVars.size();
      while (rs.next()) {
        Object ret;
        try {
          // A row callback failure becomes an MDSIOException, which the outer loop treats like any
          // other failure.
          ret = rcb.handleRow(rs);
        } catch (Exception e) {
          throw new MDSIOException(e);
        }

        resultSet.add(ret);
        // With firstRowOnly the list holds at most one element. No rows gives an empty list, never
        // null.
        if (firstRowOnly)
          break;
      }
    } finally {
      // Statement and result set are closed on every path, including a callback failure.
      DBStoreUtils.closeStatement(stmt, rs);
    }

    return resultSet;
  }

  /**
   * Executes a DB Function call and handles failures and retries
   * @param packageName - function package name
   * @param funcName - function call
   * @param bindVars - bind variables
   * @return the return value
   */
  public static Object executeDBFunction(String packageName,
                                         String funcName,
                                         List<BindVar> bindVars,
                                         ConnectionCallback connCallback,
                                         DBPlatform platform) throws
      MDSIOException {

    // Functions read their result through the shared SimpleCSCallback.CS_CALLBACK; procedures take
    // the caller's callback.
    CallableStatementCallback csCallback = SimpleCSCallback.CS_CALLBACK;

    return executeDBCode(packageName, funcName, bindVars, connCallback, platform, false, csCallback);

  }

  public static Object executeDBProcedure(String packageName,
                                          String funcName,
                                          List<BindVar> bindVars,
                                          ConnectionCallback connCallback,
                                          DBPlatform platform,
                                          CallableStatementCallback csCallback) throws
     MDSIOException {

     return executeDBCode(packageName, funcName, bindVars, connCallback, platform, true, csCallback);

  }

  /**
   * Same retry rules as the public executeQuery: retry only when retries are enabled and the
   * failed connection is no longer valid. No column-width mapping is done here.
   */
  private static Object executeDBCode(String packageName,
                                          String funcName,
                                          List<BindVar> bindVars,
                                          ConnectionCallback connCallback,
                                          DBPlatform platform, boolean isProcedure, CallableStatementCallback csCallback) throws
      MDSIOException {

    Connection conn = connCallback.getConnection();
    ConnectionManager connMgr = connCallback.getConnectionManager();

    // determine whether a retry is possible.
    // retries must be enabled and allowed by the caller
    boolean retry = canRetry(connCallback);

    int retries = 0;
    int retryDelay = connMgr.getRetryDelay();
    int maxRetries = connMgr.getMaxRetries();
    Throwable lastFailure = null;
    do {
      try {
        Object rv =
          executeDBCode(packageName, funcName, bindVars, conn, platform, isProcedure, csCallback);

        return rv;

      } catch (Throwable e) {
        if (!retry) {
          // cannot retry the statement
          // so check the connection and throw an exception
          // try closing the Connection if Fast Connection Failover
          if (connMgr.allowInvalidateConnection()) {
            if (!DBPlatform.isConnectionValid(conn))
              DBPlatform.setConnectionInvalid(conn);
          }
          if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
                MDSLogger.trace(NOUN_NAME + "executeQuery()" +
                                "cannot retry " +
                                packageName + "." + funcName + " - retry not enabled. Exception is " +
                                e,
                                null);
          MDSIOException ioe = new MDSDBIOException(e, conn, connMgr, retries > 0);
          if (connCallback.getCloseConnectionOnFailure()) {
            connMgr.closeConnection(conn);
          }
          throw ioe;
        }

        // if we got an exeption then check if the connection
        // is still valid - if not we can renew it and retry the statement
        // if there is a valid connection, then throw an exception for now
        if (DBPlatform.isConnectionValid(conn)) {
          MDSIOException ioe = new MDSDBIOException(e, conn, connMgr, retries > 0);
          if (connCallback.getCloseConnectionOnFailure()) {
            connMgr.closeConnection(conn);
          }
          if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
                MDSLogger.trace(NOUN_NAME + "executeQuery()" +
                                "cannot retry " +
                                packageName + "." + funcName + " - connection is valid. Exception is " +
                                e,
                                null);
          throw ioe;
        } else {
          lastFailure = e;
          if (connMgr.allowInvalidateConnection())
            DBPlatform.setConnectionInvalid(conn); //try to close the stale connection
          retries++;

          // if the connection is going to work (e.g. after repair of
          // a split mirror or batch job terminate) then we should wait for
          // some time and then assume we have a good connection - wait
          // retryDelay seconds before each retry, up to maxRetries times
          Thread.currentThread();
          // Unlike executeQuery, an interrupt here is thrown as a plain MDSIOException carrying no
          // connection details.
          try {
            Thread.sleep((1000) * retryDelay);
          } catch (InterruptedException e1) {
            // report the interrupt as an IO failure
            throw new MDSIOException(e1);
          }
          if (retries > maxRetries) {
            // too many retries - throw exception and close the connection
            MDSIOException ioe = new MDSDBIOException(lastFailure,
                                                        MDSExceptionKey.CONNECTION_RETRIES_EXCEEDED,
                                                        new Object[] { String.valueOf(maxRetries) },
                                                        conn, connMgr, true);
            if (connCallback.getCloseConnectionOnFailure()) {
              connMgr.closeConnection(conn);
            }
            if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
                  MDSLogger.trace(NOUN_NAME + "executeQuery()" +
                                  "cannot retry " +
                                  packageName + "." + funcName + " - too many retries. Exception is " +
                                  lastFailure,
                                  null);

            // throw the IO Exception
            throw ioe;
          } else {
            // close this connection - op is going to fail
            closeConnection(conn, connMgr);
            MDSLogger.notification(MDSMessageKey.CONNECTION_RETRY, null);
            // get a new Connection
            conn = connCallback.getNewConnection();
            if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
                    MDSLogger.trace(NOUN_NAME + "executeQuery()" +
                                    "retrying " +
                                    packageName + "." + funcName + " - exception is " +
                                    lastFailure,
                                    null);
          }
        }
      }
    } while (true);
  }

  /**
   * A common routine to execute a DB function or procedure once
   * @param funcName - function call
   * @param bindVars - bind variables
   * @param conn - connection
   * @return the return code, or null if the statement could not be closed
   * @throws Exception - if an error occurs
   */
  private static Object executeDBCode(String packageName,
                                      String funcName,
                                      List<BindVar> bindVars,
                                      Connection conn,
                                      DBPlatform dbPlatform, boolean isProcedure, CallableStatementCallback csCallback
                                      ) throws Exception {
    DBPlatform platform = dbPlatform;
    if (platform == null) {
        platform = DBPlatform.getImplementation(conn);
    }

    CallableStatement cs = null;
    boolean completed = false;

    try {

      // The generated call SQL gets its parameter count from the bind list size, so the list size
      // must equal the number of parameters passed.
      int numBindVars = 0;
      if (bindVars != null)
        numBindVars = bindVars.size();

      if (isProcedure) {
             cs = conn.prepareCall(platform.getProcedureCallSQL(packageName, funcName, numBindVars));
      } else {
             cs = conn.prepareCall(platform.getFunctionCallSQL(packageName, funcName, numBindVars));
      }
      if (bindVars != null) {
        int bindVarCounter = 0;
        for (Iterator<BindVar> bindIter = bindVars.iterator(); bindIter.hasNext(); ) {
          bindVarCounter++;
          BindVar bind = bindIter.next();
          // Unlike query binds, call binds also receive the connection.
          bind.bind(cs, bindVarCounter, conn);
        }
      }

      Object result = null;

      cs.execute();
      // The callback reads outputs after execute and before the statement is closed.
      result = csCallback.handleStatement(cs);
      completed = true;
      return result;

    } finally {
      try {
        if (cs != null)
          cs.close();
      } catch (SQLException e) {
        // Returning from finally gives null when close fails after a completed call. An exception
        // thrown by prepareCall, binding, execute or the callback is kept and propagates.
        if (completed)
          return null;
      }
    }
  }

  /**
   * The connection manager's retry setting and the caller's permission must both be on. If either
   * is off, any failure is thrown without a retry.
   */
  private static boolean canRetry(ConnectionCallback connCallback) {
    // determine whether a retry is possible.
    // retries must be enabled and allowed by the caller
    boolean retry = false;
    ConnectionManager connMgr = connCallback.getConnectionManager();
    if (connMgr.getConnectionRetryEnabled() && connCallback.getRetryAllowed()) {
      retry = true;
    }

    return retry;
  }

  /**
   * Used only before fetching a replacement connection; an MDSIOException on close is swallowed.
   */
  private static void closeConnection(Connection conn, ConnectionManager connMgr) {
    try {
      connMgr.closeConnection(conn);
    } catch (MDSIOException e) {
      // ignore a failure to close a connection
      // the next step is to retry fetching a new one
    }
  }
}
