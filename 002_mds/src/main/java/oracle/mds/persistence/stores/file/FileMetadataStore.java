package oracle.mds.persistence.stores.file;

import java.io.File;

import java.util.Properties;

import oracle.mds.internal.persistence.file.FileMSConnection;
import oracle.mds.persistence.MetadataStoreCommunicator;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.MetadataStore;

/**
 * A store that keeps each document as a file under a root folder: the document
 * "/a/b/c.xml" is the file "a/b/c.xml" below the root, each package a folder.
 */
public class FileMetadataStore extends MetadataStore
{
  public FileMetadataStore(String rootPath)
  {
    // A relative path resolves against the current directory once, here. A null path, as from a
    // missing property, throws NullPointerException.
    mRoot = new File(rootPath).getAbsoluteFile();
  }

  /**
   * Store of a configuration; the property "metadata-path" names the root folder.
   */
  public FileMetadataStore(Properties properties)
  {
    this(properties.getProperty("metadata-path"));
  }

  public File getRoot()
  {
    return mRoot;
  }

  @Override
  protected MetadataStoreConnection getConnection()
  {
    return new FileMSConnection(this);
  }

  /**
   * Signals the changes that the store's connections commit.
   */
  @Override
  public MetadataStoreCommunicator getMetadataStoreCommunicator()
  {
    return mCommunicator;
  }

  @Override
  public String toString()
  {
    return "FileMetadataStore(" + mRoot + ")";
  }

  private final File mRoot;
  /**
   * One communicator per store, shared by all its connections, so a commit signals each store's
   * changes once.
   */
  private final MetadataStoreCommunicator mCommunicator = new MetadataStoreCommunicator();
}
