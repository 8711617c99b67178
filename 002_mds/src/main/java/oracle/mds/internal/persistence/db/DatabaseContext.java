package oracle.mds.internal.persistence.db;

/**
 * Context of the database work of a connection.
 */
public class DatabaseContext
{
}
