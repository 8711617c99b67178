package oracle.iam.reconciliation.vo;

/**
 * Kind of entity a reconciliation profile reconciles; the name is passed on to the database as is.
 */
public enum ResourceType {
    /**
     * Profile maps entityType through valueOf, so renaming a constant breaks documents that use
     * the old name.
     */
    User, Account, Role, RoleRole, RoleUser
}
