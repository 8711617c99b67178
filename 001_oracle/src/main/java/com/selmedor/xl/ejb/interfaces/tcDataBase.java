/*
 * Declares the caller-facing operations of a database session: connection and identity queries,
 * free-form and paged statement reads and writes, transaction, auto-commit and statement-buffer
 * control, blob and clob updates, stored-procedure and prepared-statement calls, schema metadata
 * lookups, and login challenge and password handling. Rows come back as tcDataSetData, while
 * writeStatement, writePreparedStatement and commitBuffer return an int. Most methods declare
 * tcDataAccessException, and the user, challenge and password methods add tcDataSetException. An
 * implementation cannot give a checked exception to any method that has no throws clause.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;
import com.selmedor.xl.orb.dataobj.tcMapping;

import java.util.HashMap;

/**
 * Client view of the tcDataBase remote object. tcDataBaseDelegate is the client-side
 * implementation: it forwards each call to the matching x-suffixed method of tcDataBaseExtended
 * with the caller's wrapped context.
 */
public abstract interface tcDataBase
{
  /**
   * Like every method here without a throws clause, an implementation of getURL may not throw a
   * checked exception, so a failure can only surface as an unchecked exception or through the
   * returned value.
   */
  public abstract String getURL();

  public abstract void close()
    throws tcDataAccessException;

  public abstract boolean isOpen()
    throws tcDataAccessException;

  public abstract tcError getError(String locale, String[] errorKey, String[] arrayParameters, String scalarParameter)
    throws tcDataAccessException;

  public abstract int getRowCount(String scalarParameter, tcDataSetData parameterDataArray)
    throws tcDataAccessException;

  /**
   * Declares no exception, whereas getUser below declares both tcDataAccessException and
   * tcDataSetException, so only getUser can report a lookup failure through a checked exception.
   */
  public abstract String getUserLogin();

  public abstract String getUser()
    throws tcDataAccessException, tcDataSetException;

  public abstract String[] getSystemChallenges(String locale)
    throws tcDataAccessException;

  public abstract tcDataSetData readStatement(String scalarParameter)
    throws tcDataAccessException;

  /**
   * from and count are plain ints with no range fixed by this interface, so any handling of
   * negative values or an oversized window rests with the implementation; readEncryptedStatement
   * and readData take the same pair.
   */
  public abstract tcDataSetData readPartialStatement(String scalarParameter, int from, int count)
    throws tcDataAccessException;

  public abstract tcDataSetData readEncryptedStatement(String scalarParameter, int from, int count)
    throws tcDataAccessException;

  public abstract tcDataSetData readData(String scalarParameter, tcDataSetData parameterDataArray, int from, int count, int readType)
    throws tcDataAccessException;

  public abstract int writeStatement(String scalarParameter)
    throws tcDataAccessException;

  public abstract void setApplicationMode(boolean scalarParameter);

  public abstract String[] getChallengeValuesForUser(String loginId, String locale)
    throws tcDataAccessException, tcDataSetException;

  public abstract boolean resetForgottenPassword(String loginId, String resetPassword, String[] userResponses, String[] systemResponses, String locale)
    throws tcDataAccessException, tcDataSetException;

  public abstract tcMapping[] getLookupData(String lookupCode, String translationLanguage)
    throws tcDataAccessException;

  public abstract String getPropertyValue(String directory, String property)
    throws tcDataAccessException;

  public abstract String getFormManagementMetaDataXML(String scalarParameter)
    throws tcDataAccessException;

  /**
   * Returns void, so a successful change shows only as a normal return; a failed one can surface
   * only as one of the two declared exceptions or an unchecked one.
   */
  public abstract void changePasswordForUser(String loginId, String oldPassword, String newPassword, String question, String answer)
    throws tcDataAccessException, tcDataSetException;

  public abstract void setChallengeValuesForUser(String loginId, String locale, String resetFlag, tcMapping[] responses)
    throws tcDataAccessException, tcDataSetException;

  public abstract String getColumnCode(String column, String codeTable)
    throws tcDataAccessException;

  public abstract String getDatabaseProductName()
    throws tcDataAccessException;

  public abstract String getDatabaseProductVersion()
    throws tcDataAccessException;

  public abstract void removeInstance();

  public abstract boolean isConsoleAppication();

  public abstract void registerInstance(String scalarParameter);

  public abstract String getInstanceId();

  public abstract String getRepositoryId();

  public abstract void addDriver(String scalarParameter)
    throws tcDataAccessException;

  public abstract void startTransaction(boolean scalarParameter)
    throws tcDataAccessException;

  /**
   * commitTransaction and rollbackTransaction take no argument, so they act on transaction state
   * the implementation keeps for this object rather than on a handle passed in by the caller.
   */
  public abstract void commitTransaction()
    throws tcDataAccessException;

  public abstract void rollbackTransaction()
    throws tcDataAccessException;

  public abstract boolean isTransaction();

  public abstract boolean isUserTransaction();

  /**
   * The table lookups take the parameters of java.sql.DatabaseMetaData.getTables in the same
   * order; the variants below omit catalog, types, or both from the argument list instead.
   */
  public abstract tcDataSetData getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types)
    throws tcDataAccessException;

  public abstract tcDataSetData getPrimaryKeys(String catalog, String schema, String table)
    throws tcDataAccessException;

  public abstract tcDataSetData getTablesWithoutCatalog(String schemaPattern, String tableNamePattern, String[] types)
    throws tcDataAccessException;

  public abstract tcDataSetData getTablesWithoutTypes(String catalog, String schemaPattern, String tableNamePattern)
    throws tcDataAccessException;

  public abstract tcDataSetData getTablesWithoutCatalogOrTypes(String schemaPattern, String tableNamePattern)
    throws tcDataAccessException;

  public abstract tcDataSetData getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern)
    throws tcDataAccessException;

  public abstract tcDataSetData getColumnsWithoutCatalog(String schemaPattern, String tableNamePattern, String columnNamePattern)
    throws tcDataAccessException;

  public abstract tcDataSetData getExportedKeys(String catalog, String schema, String table)
    throws tcDataAccessException;

  public abstract tcDataSetData getImportedKeys(String catalog, String schema, String table)
    throws tcDataAccessException;

  public abstract long getServerTime();

  public abstract String getTimeZoneId();

  /**
   * createBuffer, addToBuffer and commitBuffer pass no buffer handle, so the buffer is state the
   * implementation holds across these calls; commitBuffer returns an int like writeStatement.
   */
  public abstract void createBuffer()
    throws tcDataAccessException;

  public abstract void addToBuffer(String scalarParameter)
    throws tcDataAccessException;

  public abstract int commitBuffer()
    throws tcDataAccessException;

  public abstract void setAutoCommit(boolean scalarParameter)
    throws tcDataAccessException;

  public abstract void updateBlob(String blob, int val, byte[] data)
    throws tcDataAccessException;

  public abstract void updateClob(String clob, int val, String data)
    throws tcDataAccessException;

  /**
   * The raw HashMap parameters carry no key or value types, so the compiler checks nothing about
   * what they hold. Overloads are picked at compile time by argument types:
   * readStoredProcedure("a", m, m, m) with three HashMaps picks this form, while
   * readStoredProcedure(1, "a", m, m, m) picks the next.
   */
  public abstract tcDataSetData readStoredProcedure(String input, HashMap output, HashMap inparms, HashMap outparms)
    throws tcDataAccessException;

  public abstract tcDataSetData readStoredProcedure(int input, String output, HashMap inparms, HashMap outparms, HashMap columnSetting)
    throws tcDataAccessException;

  /**
   * This form starts with a String and takes six arguments, the next starts with an int and takes
   * seven, so both the argument count and the first type steer overload resolution.
   */
  public abstract tcDataSetData readPartialStoredProcedure(String input, HashMap output, HashMap inparms, int outparms, int columnSetting, HashMap lookupType)
    throws tcDataAccessException;

  public abstract tcDataSetData readPartialStoredProcedure(int input, String output, HashMap inparms, HashMap outparms, int columnSetting, int dateSetting, HashMap lookupType)
    throws tcDataAccessException;

  public abstract tcDataSetData readPreparedStatement(String input, HashMap output)
    throws tcDataAccessException;

  public abstract tcDataSetData readPreparedStatement(int input, String output, HashMap inparms)
    throws tcDataAccessException;

  public abstract tcDataSetData readPartialPreparedStatement(String input, HashMap output, int inparms, int outparms)
    throws tcDataAccessException;

  public abstract tcDataSetData readPartialPreparedStatement(int input, String output, HashMap inparms, int outparms, int columnSetting)
    throws tcDataAccessException;

  public abstract int writePreparedStatement(String input, HashMap output, int[] inparms)
    throws tcDataAccessException;

  public abstract int writePreparedStatement(int input, String output, HashMap inparms, int[] outparms)
    throws tcDataAccessException;

  public abstract String getDatabaseName()
    throws tcDataAccessException;
}
