package oracle.mds.internal.persistence.db;

/**
 * Constants of the database repository, e.g. its error codes.
 */
public interface BaseReposConstants
{
  /**
   * Values of mdssql error.
   */
  public enum MDSSqlError
  {
    /**
     * One constant per kind of failure a repository SQL call can report.
     */
    SQLERR_GENERIC, SQLERR_DOCUMENT_NAME_CONFLICT, SQLERR_PACKAGE_NAME_CONFLICT, SQLERR_CORRUPT_SEQUENCE, SQLERR_CONFLICTING_CHANGE, SQLERR_RESOURCE_BUSY, SQLERR_GUID_CONFLICT, SQLERR_RESOURCE_NOT_EXIST, SQLERR_LINEAGE_ALREADY_EXISTS, SQLERR_COLUMN_WIDTH_EXCEED, SQLERR_NULL_VALUE_INSERTED;
  }
}
