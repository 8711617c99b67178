package oracle.mds.internal.persistence.db;

/**
 * Database context.
 */
public class DatabaseContext
{
}
