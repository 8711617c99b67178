package oracle.mds.internal.persistence;

import oracle.mds.config.FileTypeManager;
import oracle.mds.config.PConfig;
import oracle.mds.naming.DocumentName;

import org.xml.sax.InputSource;

/**
 * Decides whether content is XML and whether it is kept as a stream.
 */
public class ContentAnalyzer
{
  public ContentAnalyzer(Object obj, DocumentName docName, PConfig pConfig,
                         FileTypeManager fileTypeManager)
  {
    throw new UnsupportedOperationException(
      "ContentAnalyzer(Object, DocumentName, PConfig, FileTypeManager)");
  }

  public ContentAnalyzer(InputSource inputSource, DocumentName docName, PConfig pConfig,
                         FileTypeManager fileTypeManager)
  {
    throw new UnsupportedOperationException(
      "ContentAnalyzer(InputSource, DocumentName, PConfig, FileTypeManager)");
  }

  public Boolean isStreamedByExtOrConfig()
  {
    throw new UnsupportedOperationException("ContentAnalyzer.isStreamedByExtOrConfig");
  }

  public boolean isXML()
  {
    throw new UnsupportedOperationException("ContentAnalyzer.isXML");
  }

  public InputSource getInputSource()
  {
    throw new UnsupportedOperationException("ContentAnalyzer.getInputSource");
  }
}
