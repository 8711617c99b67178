package oracle.mds.internal.persistence.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

import oracle.mds.exception.MDSException;
import oracle.mds.internal.persistence.PPackageImpl;
import oracle.mds.naming.PackageName;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PPackage;
import oracle.mds.persistence.stores.db.DBMetadataStore;

/**
 * Helpers of the database store.
 */
public final class DBStoreUtils
{
  public static void closeStatement(PreparedStatement mJoinStmt, ResultSet mJoinResults)
  {
    throw new UnsupportedOperationException("DBStoreUtils.closeStatement");
  }

  public static void closeStatement(PreparedStatement pStatement)
  {
    throw new UnsupportedOperationException("DBStoreUtils.closeStatement");
  }

  public static PPackage makePackageObj(PContext pContext, PackageName pkgName,
                                        MetadataStore metadataStore, DBPath pkgPath)
  {
    return new PPackageImpl(pContext, pkgName, metadataStore, pkgPath);
  }

  public static void trace(BaseDBMSConnection baseDBMSConnection, String name, String name2,
                           Object[] obj)
  {
    throw new UnsupportedOperationException("DBStoreUtils.trace");
  }

  public static String getRepositoryVersion(MetadataStore metadataStore) throws MDSException
  {
    throw new UnsupportedOperationException("DBStoreUtils.getRepositoryVersion");
  }

  public static void closeStatement(PreparedStatement statement, Object obj)
  {
    throw new UnsupportedOperationException("DBStoreUtils.closeStatement");
  }

  public static void populateChildResources(PContext pContext, PackageName packageName,
                                            DBMetadataStore store, List childPathList,
                                            List childResList)
  {
    throw new UnsupportedOperationException("DBStoreUtils.populateChildResources");
  }
}
