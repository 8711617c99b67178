package oracle.mds.internal.persistence.db;

import java.io.InputStream;
import java.sql.Connection;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import oracle.mds.change.DocumentChange;
import oracle.mds.internal.persistence.db.fcf.BindVar;
import oracle.mds.internal.persistence.db.fcf.ResultCallback;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;
import oracle.mds.sandbox.SandboxInfo;
import oracle.mds.versioning.Label;

import org.xml.sax.InputSource;

/**
 * Access to the tables and stored procedures of a database repository partition.
 */
public class BaseReposAccess
{
  public static final Calendar UTC_CAL = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

  public static String addEscapesForVARCHAR(String mStringValue)
  {
    throw new UnsupportedOperationException("BaseReposAccess.addEscapesForVARCHAR");
  }

  public List executeQuery(String name, int value, boolean flag, List<BindVar> bindVars, Object obj,
                           ResultCallback rcb) throws MDSIOException
  {
    throw new UnsupportedOperationException("BaseReposAccess.executeQuery");
  }

  public boolean reposHasFeature(DBPlatform.ReposFeature feature)
  {
    throw new UnsupportedOperationException("BaseReposAccess.reposHasFeature");
  }

  public ConnectionManager getConnectionManager()
  {
    throw new UnsupportedOperationException("BaseReposAccess.getConnectionManager");
  }

  public DBPath saveStreamedDocument(DocumentName docName, InputSource inputSource,
                                     String versionComment, long docID, long commitedLowCN,
                                     int curVersion, boolean force, Object obj, Long lineageID,
                                     boolean calculateChecksum) throws MDSIOException
  {
    throw new UnsupportedOperationException("BaseReposAccess.saveStreamedDocument");
  }

  public Object[] commit(boolean flag, boolean commitThroughCriticalSection, int value,
                         String verCreator) throws MDSIOException
  {
    throw new UnsupportedOperationException("BaseReposAccess.commit");
  }

  public int deletePackage(long pathID) throws MDSIOException
  {
    throw new UnsupportedOperationException("BaseReposAccess.deletePackage");
  }

  public void deleteDocument(long docID, String documentName, long value, int value2, boolean force)
    throws MDSIOException
  {
    throw new UnsupportedOperationException("BaseReposAccess.deleteDocument");
  }

  public void removeUntypedDependencies(long docID) throws MDSIOException
  {
    throw new UnsupportedOperationException("BaseReposAccess.removeUntypedDependencies");
  }

  public InputStream loadStreamedDocument(long contentID) throws MDSIOException
  {
    throw new UnsupportedOperationException("BaseReposAccess.loadStreamedDocument");
  }

  public void close()
  {
    throw new UnsupportedOperationException("BaseReposAccess.close");
  }

  public String[] checkDocumentExistence(String[] patterns, DBPlatform mDBPlatform)
    throws MDSIOException
  {
    throw new UnsupportedOperationException("BaseReposAccess.checkDocumentExistence");
  }

  public List<DocumentName> getExistingDocumentNames(PContext pctx, List<DocumentName> docNames)
    throws MDSIOException
  {
    throw new UnsupportedOperationException("BaseReposAccess.getExistingDocumentNames");
  }

  public List getChildren(DBPath pkgPath, Label label) throws MDSIOException
  {
    throw new UnsupportedOperationException("BaseReposAccess.getChildren");
  }

  public Object saveStreamedDocument(DocumentName docName, long contentID, InputSource inputSource,
                                     boolean flag) throws MDSIOException
  {
    throw new UnsupportedOperationException("BaseReposAccess.saveStreamedDocument");
  }

  public void renameDocument(DocumentName oldName, DocumentName newName, DBPath oldDocPath)
    throws MDSIOException
  {
    throw new UnsupportedOperationException("BaseReposAccess.renameDocument");
  }

  public void rollback() throws MDSIOException
  {
    throw new UnsupportedOperationException("BaseReposAccess.rollback");
  }

  public Connection getDBConnection()
  {
    throw new UnsupportedOperationException("BaseReposAccess.getDBConnection");
  }

  public long getDocumentID(String fullPathName, String pathType) throws MDSIOException
  {
    throw new UnsupportedOperationException("BaseReposAccess.getDocumentID");
  }

  public void setIsPTransaction(boolean isUsedByTransaction)
  {
    throw new UnsupportedOperationException("BaseReposAccess.setIsPTransaction");
  }

  public DBPath preparePathForInsert(String pakName, Object obj, String name, Object obj2,
                                     Object obj3, Object obj4, Object obj5, long lowCN, long docID,
                                     int version, boolean flag, Object obj6, Object obj7)
    throws MDSIOException, ConcurrentDocChangeException
  {
    throw new UnsupportedOperationException("BaseReposAccess.preparePathForInsert");
  }

  public List executeQuery(String name, int value, boolean flag, List<BindVar> bindVars, Object obj,
                           ListSandboxesCallback rcb) throws MDSIOException
  {
    throw new UnsupportedOperationException("BaseReposAccess.executeQuery");
  }

  public List executeQuery(String query, int value, boolean flag, List<BindVar> bindVars,
                           Object obj, ListAppliedSandboxesCallback rcb) throws MDSIOException
  {
    throw new UnsupportedOperationException("BaseReposAccess.executeQuery");
  }

  public DBPath getPath(String name, String name2) throws MDSIOException
  {
    throw new UnsupportedOperationException("BaseReposAccess.getPath");
  }

  public List<DocumentChange> deletePackageWithForce(String name) throws MDSIOException
  {
    throw new UnsupportedOperationException("BaseReposAccess.deletePackageWithForce");
  }

  public DBPath getPath(String name, Object obj, String name2, Label label, int value,
                        boolean includeDeletedDoc) throws MDSIOException
  {
    throw new UnsupportedOperationException("BaseReposAccess.getPath");
  }

  public DBPath getPath(String name, MDSGUID mdsGuid, String name2, Label label, int value,
                        boolean includeDeletedDoc) throws MDSIOException
  {
    throw new UnsupportedOperationException("BaseReposAccess.getPath");
  }

  public DBPath getPath(String name, Object obj, String name2, Label label) throws MDSIOException
  {
    throw new UnsupportedOperationException("BaseReposAccess.getPath");
  }
}
