package oracle.mds.internal.persistence.db;

/**
 * Called back by the database platform with the repository access of a connection.
 */
public class ReposAccessCallback
{
}
