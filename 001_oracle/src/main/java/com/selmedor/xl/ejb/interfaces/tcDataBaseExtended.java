/*
 * Mirrors tcDataBase method for method and in the same order, covering the same session,
 * statement, transaction, buffer, metadata and password operations. Every throws clause matches
 * its tcDataBase counterpart, so a tcDataBase implementation that forwards each call here can let
 * the declared exceptions pass without catching or wrapping them. Because the added parameter
 * comes last, overloads such as readStoredProcedurex and writePreparedStatementx still resolve on
 * the same leading arguments as in tcDataBase. The interface fixes only that context is a String,
 * not its format.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;
import com.selmedor.xl.orb.dataobj.tcMapping;

import java.util.HashMap;

/**
 * Remote-side counterpart of tcDataBase. Each method keeps the name of a tcDataBase method with
 * an x suffix and takes the caller's wrapped context string as its last argument.
 */
public abstract interface tcDataBaseExtended
{
  /**
   * Takes only the context and declares no exception, so an implementation cannot reject that
   * context with a checked exception.
   */
  public abstract String getURLx(String context);

  public abstract void closex(String context)
    throws tcDataAccessException;

  public abstract boolean isOpenx(String context)
    throws tcDataAccessException;

  /**
   * scalarParameter and context are adjacent Strings, so passing them in swapped order still
   * compiles; the same holds wherever a String argument sits just before context.
   */
  public abstract tcError getErrorx(String locale, String[] errorKey, String[] arrayParameters, String scalarParameter, String context)
    throws tcDataAccessException;

  public abstract int getRowCountx(String scalarParameter, tcDataSetData parameterDataArray, String context)
    throws tcDataAccessException;

  public abstract String getUserLoginx(String context);

  public abstract String getUserx(String context)
    throws tcDataAccessException, tcDataSetException;

  public abstract String[] getSystemChallengesx(String locale, String context)
    throws tcDataAccessException;

  /**
   * Statement text and context share a type, so only argument order tells them apart.
   */
  public abstract tcDataSetData readStatementx(String scalarParameter, String context)
    throws tcDataAccessException;

  /**
   * from and count keep their places from tcDataBase, between the statement and the context.
   */
  public abstract tcDataSetData readPartialStatementx(String scalarParameter, int from, int count, String context)
    throws tcDataAccessException;

  public abstract tcDataSetData readEncryptedStatementx(String scalarParameter, int from, int count, String context)
    throws tcDataAccessException;

  public abstract tcDataSetData readDatax(String scalarParameter, tcDataSetData parameterDataArray, int from, int count, int readType, String context)
    throws tcDataAccessException;

  public abstract int writeStatementx(String scalarParameter, String context)
    throws tcDataAccessException;

  public abstract void setApplicationModex(boolean scalarParameter, String context);

  public abstract String[] getChallengeValuesForUserx(String loginId, String locale, String context)
    throws tcDataAccessException, tcDataSetException;

  public abstract boolean resetForgottenPasswordx(String loginId, String resetPassword, String[] userResponses, String[] systemResponses, String locale, String context)
    throws tcDataAccessException, tcDataSetException;

  public abstract tcMapping[] getLookupDatax(String lookupCode, String translationLanguage, String context)
    throws tcDataAccessException;

  /**
   * All three parameters are Strings; a call with directory, property and context in any order
   * compiles, so order must be checked by eye.
   */
  public abstract String getPropertyValuex(String directory, String property, String context)
    throws tcDataAccessException;

  public abstract String getFormManagementMetaDataXMLx(String scalarParameter, String context)
    throws tcDataAccessException;

  /**
   * Five String arguments precede the String context, making six Strings in a row that only
   * position distinguishes.
   */
  public abstract void changePasswordForUserx(String loginId, String oldPassword, String newPassword, String question, String answer, String context)
    throws tcDataAccessException, tcDataSetException;

  public abstract void setChallengeValuesForUserx(String loginId, String locale, String resetFlag, tcMapping[] responses, String context)
    throws tcDataAccessException, tcDataSetException;

  public abstract String getColumnCodex(String column, String codeTable, String context)
    throws tcDataAccessException;

  public abstract String getDatabaseProductNamex(String context)
    throws tcDataAccessException;

  public abstract String getDatabaseProductVersionx(String context)
    throws tcDataAccessException;

  public abstract void removeInstancex(String context);

  public abstract boolean isConsoleAppicationx(String context);

  public abstract void registerInstancex(String scalarParameter, String context);

  public abstract String getInstanceIdx(String context);

  public abstract String getRepositoryIdx(String context);

  public abstract void addDriverx(String scalarParameter, String context)
    throws tcDataAccessException;

  /**
   * The boolean stays first and context second, matching startTransaction.
   */
  public abstract void startTransactionx(boolean scalarParameter, String context)
    throws tcDataAccessException;

  /**
   * commitTransactionx and rollbackTransactionx carry nothing but the context, so whatever
   * transaction they finish is held by the implementation, not named by the caller.
   */
  public abstract void commitTransactionx(String context)
    throws tcDataAccessException;

  public abstract void rollbackTransactionx(String context)
    throws tcDataAccessException;

  public abstract boolean isTransactionx(String context);

  public abstract boolean isUserTransactionx(String context);

  public abstract tcDataSetData getTablesx(String catalog, String schemaPattern, String tableNamePattern, String[] types, String context)
    throws tcDataAccessException;

  public abstract tcDataSetData getPrimaryKeysx(String catalog, String schema, String table, String context)
    throws tcDataAccessException;

  public abstract tcDataSetData getTablesWithoutCatalogx(String schemaPattern, String tableNamePattern, String[] types, String context)
    throws tcDataAccessException;

  public abstract tcDataSetData getTablesWithoutTypesx(String catalog, String schemaPattern, String tableNamePattern, String context)
    throws tcDataAccessException;

  public abstract tcDataSetData getTablesWithoutCatalogOrTypesx(String schemaPattern, String tableNamePattern, String context)
    throws tcDataAccessException;

  public abstract tcDataSetData getColumnsx(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern, String context)
    throws tcDataAccessException;

  public abstract tcDataSetData getColumnsWithoutCatalogx(String schemaPattern, String tableNamePattern, String columnNamePattern, String context)
    throws tcDataAccessException;

  public abstract tcDataSetData getExportedKeysx(String catalog, String schema, String table, String context)
    throws tcDataAccessException;

  public abstract tcDataSetData getImportedKeysx(String catalog, String schema, String table, String context)
    throws tcDataAccessException;

  public abstract long getServerTimex(String context);

  public abstract String getTimeZoneIdx(String context);

  /**
   * createBufferx, addToBufferx and commitBufferx pass no buffer handle either, so they share
   * buffer state kept by the implementation between calls.
   */
  public abstract void createBufferx(String context)
    throws tcDataAccessException;

  public abstract void addToBufferx(String scalarParameter, String context)
    throws tcDataAccessException;

  public abstract int commitBufferx(String context)
    throws tcDataAccessException;

  public abstract void setAutoCommitx(boolean scalarParameter, String context)
    throws tcDataAccessException;

  public abstract void updateBlobx(String blob, int val, byte[] data, String context)
    throws tcDataAccessException;

  public abstract void updateClobx(String clob, int val, String data, String context)
    throws tcDataAccessException;

  /**
   * The two forms take five and six arguments and start with a String or an int, so a call
   * resolves as in tcDataBase; the raw HashMap parameters give the compiler no element types to
   * check.
   */
  public abstract tcDataSetData readStoredProcedurex(String input, HashMap output, HashMap inparms, HashMap outparms, String context)
    throws tcDataAccessException;

  public abstract tcDataSetData readStoredProcedurex(int input, String output, HashMap inparms, HashMap outparms, HashMap columnSetting, String context)
    throws tcDataAccessException;

  public abstract tcDataSetData readPartialStoredProcedurex(String input, HashMap output, HashMap inparms, int outparms, int columnSetting, HashMap lookupType, String context)
    throws tcDataAccessException;

  public abstract tcDataSetData readPartialStoredProcedurex(int input, String output, HashMap inparms, HashMap outparms, int columnSetting, int dateSetting, HashMap lookupType, String context)
    throws tcDataAccessException;

  /**
   * readPreparedStatementx("a", m, ctx) takes three arguments and readPreparedStatementx(1, "a",
   * m, ctx) four, so both the leading int and the extra argument steer resolution.
   */
  public abstract tcDataSetData readPreparedStatementx(String input, HashMap output, String context)
    throws tcDataAccessException;

  public abstract tcDataSetData readPreparedStatementx(int input, String output, HashMap inparms, String context)
    throws tcDataAccessException;

  public abstract tcDataSetData readPartialPreparedStatementx(String input, HashMap output, int inparms, int outparms, String context)
    throws tcDataAccessException;

  public abstract tcDataSetData readPartialPreparedStatementx(int input, String output, HashMap inparms, int outparms, int columnSetting, String context)
    throws tcDataAccessException;

  public abstract int writePreparedStatementx(String input, HashMap output, int[] inparms, String context)
    throws tcDataAccessException;

  /**
   * The int-led form has five arguments and the String-led form four; both return an int.
   */
  public abstract int writePreparedStatementx(int input, String output, HashMap inparms, int[] outparms, String context)
    throws tcDataAccessException;

  /**
   * Like getDatabaseProductNamex, takes only context and declares tcDataAccessException.
   */
  public abstract String getDatabaseNamex(String context)
    throws tcDataAccessException;
}
