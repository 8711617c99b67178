package oracle.mds.internal.persistence.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.List;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.PPackageImpl;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PPackage;
import oracle.mds.persistence.stores.db.DBMetadataStore;

/**
 * Helpers of the database store.
 */
public final class DBStoreUtils
{
  private DBStoreUtils()
  {
  }

  /**
   * Closes a result set and its statement; either may be null, and failures to close are
   * ignored.
   */
  public static void closeStatement(PreparedStatement mJoinStmt, ResultSet mJoinResults)
  {
    try
    {
      // The result set closes before its statement.
      if (mJoinResults != null)
        mJoinResults.close();
    }
    catch (SQLException e)
    {
      // the statement is closed below all the same
    }
    closeStatement(mJoinStmt);
  }

  public static void closeStatement(PreparedStatement pStatement)
  {
    try
    {
      if (pStatement != null)
        pStatement.close();
    }
    catch (SQLException e)
    {
      // nothing more can be done with it
    }
  }

  public static void closeStatement(PreparedStatement statement, Object obj)
  {
    // obj must be a ResultSet or null; anything else throws ClassCastException.
    closeStatement(statement, (ResultSet)obj);
  }

  public static PPackage makePackageObj(PContext pContext, PackageName pkgName,
                                        MetadataStore metadataStore, DBPath pkgPath)
  {
    return new PPackageImpl(pContext, pkgName, metadataStore, pkgPath);
  }

  /**
   * Traces a message of a database store connection; the pattern takes the arguments as
   * MessageFormat does.
   */
  public static void trace(BaseDBMSConnection baseDBMSConnection, String name, String name2,
                           Object[] obj)
  {
    // name2 is a MessageFormat pattern, e.g. "{0} rows" with {3} gives "3 rows"; quotes and braces
    // in it are syntax, and a malformed pattern throws IllegalArgumentException.
    MDSTracer.DBSTORE.trace(baseDBMSConnection.getMetadataStore() + " " + name + ": " +
                            MessageFormat.format(name2, obj));
  }

  public static String getRepositoryVersion(MetadataStore metadataStore) throws MDSException
  {
    // metadataStore must be a DBMetadataStore and the property a String, or a cast fails.
    return (String)((DBMetadataStore)metadataStore).getInternalProperty("dbrepos.version");
  }

  /**
   * Adds the names of the paths (DBPath) to the list: a PackageName for a package, a
   * DocumentName for a document.
   */
  public static void populateChildResources(PContext pContext, PackageName packageName,
                                            DBMetadataStore store, List childPathList,
                                            List childResList)
  {
    for (Object o : childPathList)
    {
      // Every element of childPathList must be a DBPath.
      DBPath path = (DBPath)o;
      if (path.isPackage())
        childResList.add(PackageName.createPackageName(path.getFullPath()));
      else
      {
        try
        {
          childResList.add(DocumentName.create(path.getFullPath()));
        }
        catch (ReferenceException e)
        {
          // A malformed document name ends the loop unchecked; names already added stay in
          // childResList.
          throw new MDSRuntimeException(e);
        }
      }
    }
  }
}
