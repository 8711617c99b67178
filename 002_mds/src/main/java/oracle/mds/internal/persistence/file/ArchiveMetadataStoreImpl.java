package oracle.mds.internal.persistence.file;

import java.io.File;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.transfer.store.ArchiveMetadataStore;

/**
 * An archive (jar) of documents, read as a store.
 */
public class ArchiveMetadataStoreImpl extends ArchiveMetadataStore
{
  public ArchiveMetadataStoreImpl(String archivePath)
  {
    mArchivePath = archivePath;
  }

  public String getArchivePath()
  {
    return mArchivePath;
  }

  @Override
  protected MetadataStoreConnection getConnection() throws MDSIOException
  {
    try
    {
      URL jar = new File(mArchivePath).toURI().toURL();
      return new ClassLoaderMSConnection(this, new URLClassLoader(new URL[] { jar }, null), true);
    }
    catch (MalformedURLException e)
    {
      throw new MDSIOException(e);
    }
  }

  @Override
  public String toString()
  {
    return "ArchiveMetadataStore(" + mArchivePath + ")";
  }

  private final String mArchivePath;
}
