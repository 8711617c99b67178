package oracle.mds.internal.mopart;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.xml.transform.stream.StreamResult;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.PersistenceUtils;
import oracle.mds.internal.util.xml.DOMUtil;
import oracle.mds.mopart.MOPartContent;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * MOPart content implementation.
 */
public class MOPartContentImpl
  implements MOPartContent
{
  private MDSGUID mGUID;
  private InputSource mInputSource;
  private Document mDocument;
  protected PDocument mPDocument;

  public MOPartContentImpl(PDocument pd)
  {
    mPDocument = pd;
  }

  public MOPartContentImpl(PDocument pd, MDSGUID guid)
  {
    this(pd);
    mGUID = guid;
  }

  public MOPartContentImpl(InputSource inputSource)
  {
    mInputSource = inputSource;
  }

  public MOPartContentImpl(Document domDocument)
  {
    this(domDocument, null);
  }

  public MOPartContentImpl(Document domDocument, MDSGUID guid)
  {
    this(null, domDocument, guid);
  }

  public MOPartContentImpl(PDocument pDoc, Document domDocument, MDSGUID guid)
  {
    mDocument = domDocument;
    mGUID = guid;
    mPDocument = pDoc;
  }

  /**
   * Gets the DOM document for this part.
   * 
   * @return the DOM document reprsenting this part
   */
  public Document getDocument()
  {
    // The DOM is parsed lazily on first use and kept; a failed parse leaves it null so the next
    // call tries again.
    if( mDocument == null )
    {
      InputSource inputSource = null;
      try
      {
        // mask exception into MOPart exception
        if( (mPDocument != null) && 
            (mPDocument.getDocumentName().isCustomizationName() ||
             mPDocument.isXML()))
        {
          inputSource = mPDocument.read();
          mDocument = DOMUtil.parse(inputSource);
        }
      }
      catch (IOException e)
      {
        // Checked read and parse failures are rethrown unchecked so the method keeps a plain
        // signature.
        throw new MDSRuntimeException(e);
      }
      catch (MDSIOException e)
      {
        throw new MDSRuntimeException(e);
      }
      catch (SAXException e)
      {
        throw new MDSRuntimeException(e);
      }
      finally
      {
        // Runs on success and failure alike, so the stream read from the PDocument is closed here,
        // unlike getInputSource which leaves closing to the caller.
        PersistenceUtils.closeInputSource(inputSource);
      }
    }
    // return clone of original document
    Document doc;
    if( mDocument != null )
    {
      // Each call returns a deep clone, so callers may edit the result without changing the cached
      // DOM that later calls copy from.
      doc = (Document)mDocument.cloneNode(true);
    }
    else
    {
      doc = null;
    }
    return doc;
  }

  /**
   * Gets the unique ID for the PDocument when read from the repository.
   * 
   * @return GUID of the document that was read from the repository
   */
  public MDSGUID getGUID()
  {
    return mGUID;
  }

  /**
   * Gets the input source for this MOPart. The consumer is responsible for
   * closing the input stream wrapped in the InputSource.
   * 
   * @return the input source representing this MOPart
   * @throws MDSRuntimeException when there's error reading from the repository
   */
  public InputSource getInputSource()
  {
    // Precedence is: the stored InputSource, then a serialized copy of the DOM, then a fresh read
    // of the PDocument; with none of these the result is null.
    InputSource inputSource = mInputSource;
    PDocument pDoc = null;
    if( inputSource != null )
    {
      // The same stored InputSource object is returned on every call, so its stream can be
      // consumed only once across callers.
      return inputSource;
    }
    else
    {
      if( mDocument != null )
      {
        try
        {
          // The DOM is written to memory and rewrapped, so the returned source does not share
          // state with the cached document.
          ByteArrayOutputStream docOutputStream = new ByteArrayOutputStream();
          DOMUtil.writeDocToStream(mDocument, new StreamResult(docOutputStream));
          ByteArrayInputStream docInputStream =
            new ByteArrayInputStream(docOutputStream.toByteArray());
          // Closing byte-array streams has no effect, so the input stream stays readable after
          // close.
          docOutputStream.close();
          docInputStream.close();
          inputSource = new InputSource(docInputStream);
        }
        catch (IOException ioe)
        {
          throw new MDSRuntimeException(ioe);
        }
      }
      else if( (pDoc = getPDocument()) != null )
      {
        try 
        {
          inputSource = pDoc.read();
        }
        catch (MDSIOException mdsioe) 
        {
          String[] msgDoc = { (pDoc.getDocumentName().getAbsoluteName()) };
          throw new MDSRuntimeException(mdsioe, MDSExceptionKey.PM_READ_REPOS_ERROR, msgDoc);
        }
      }
    }
    return inputSource;
  }

  /**
   * Gets the last modified time for this MOPart. The consumer should not
   * depend on the unit of time or the value returned.
   * @return last modified timestamp for this MOPart
   */
  public long getLastModified()
  {
    // With no backing PDocument the result is 0, e.g. for content built from an InputSource or a
    // bare DOM.
    long lastModified = 0;
    if( mPDocument != null )
    {
      lastModified = mPDocument.getLastModifiedTime();
    }
    return lastModified;
  }

  public PDocument getPDocument()
  {
    return mPDocument;
  }

  protected void setPDocument(PDocument doc)
  {
    mPDocument = doc;
  }

  // Plain content needs no dereferencing and returns itself
  protected MOPartContent deReferenceContent( PContext context, DocumentName docName,
                                              boolean isLabelledRead)
  {
    return this;
  }
}
