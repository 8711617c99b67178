package oracle.iam.reconciliation.api;

/**
 * Kind of change a reconciliation event reports; the name is passed on to the database as is.
 */
public enum ChangeType {
    /**
     * Renaming this constant changes the value stored in the database.
     */
    REGULAR
}
