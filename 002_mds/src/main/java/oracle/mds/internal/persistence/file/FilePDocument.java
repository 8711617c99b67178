/*
 * Represents a document stored as a file. The constructor reads the file's modification time once,
 * and that snapshot serves as the version id and as the fallback creation time.
 * getLastModifiedTime, by contrast, reads the file again on every call. getDocElemQName parses the
 * file lazily, once, up to its first start element and caches that element's name; isXML is true
 * only when such a name was found. readInternal opens a new stream for each read and reports a
 * missing file as DocumentNotFoundException.
 */
package oracle.mds.internal.persistence.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.DocumentNotFoundException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;

import org.xml.sax.InputSource;

/**
 * A document of a file store: the file as it was when the document was looked up.
 */
public class FilePDocument extends PDocument
{
  public FilePDocument(PContext pContext, DocumentName docName, MetadataStore ms, File file)
  {
    super(pContext, docName, ms);
    mFile = file;
    // If the file changes later, getVersionId keeps returning this snapshot while
    // getLastModifiedTime reports the new time. File.lastModified gives 0 when the file does not
    // exist.
    mLastModified = file.lastModified();
  }

  public File getFile()
  {
    return mFile;
  }

  @Override
  public boolean isXML()
  {
    return getDocElemQName() != null;
  }

  @Override
  public long getCreationTime()
  {
    try
    {
      return Files.readAttributes(mFile.toPath(),
                                  BasicFileAttributes.class).creationTime().toMillis();
    }
    catch (IOException e)
    {
      // When the creation time can't be read, the snapshot modification time is used instead.
      return mLastModified;
    }
  }

  @Override
  public long getLastModifiedTime()
  {
    return mFile.lastModified();
  }

  @Override
  public long getVersionId()
  {
    return mLastModified;
  }

  /**
   * The name of the first element of the file, or null when it holds no XML.
   */
  @Override
  public synchronized QName getDocElemQName()
  {
    if (!mRootRead)
    {
      // The flag is set before parsing, so a failed parse is not retried and later calls return
      // the cached null.
      mRootRead = true;
      try (InputStream in = new FileInputStream(mFile))
      {
        XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader(in);
        // Skips the prolog, comments and processing instructions until the first start element or
        // the end of input.
        while (reader.hasNext() && reader.next() != XMLStreamReader.START_ELEMENT)
          ;
        if (reader.isStartElement())
          mRootQName = reader.getName();
        reader.close();
      }
      catch (IOException e)
      {
        mRootQName = null;
      }
      catch (XMLStreamException e)
      {
        mRootQName = null;
      }
    }
    return mRootQName;
  }

  @Override
  protected InputSource readInternal() throws MDSIOException
  {
    try
    {
      InputSource source = new InputSource(new FileInputStream(mFile));
      // The system id lets the parser resolve relative references against the file's location.
      source.setSystemId(mFile.toURI().toString());
      return source;
    }
    catch (FileNotFoundException e)
    {
      throw new DocumentNotFoundException(MDSExceptionKey.PM_READ_DOC_NOT_EXIST_IN_REPOS,
                                          getDocumentName());
    }
  }

  @Override
  public String toString()
  {
    return getDocumentName() + " (" + mFile + ")";
  }

  private final File mFile;
  private final long mLastModified;
  private boolean mRootRead;
  private QName mRootQName;
}
