package oracle.mds.internal.persistence;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import oracle.mds.config.FileTypeManager;
import oracle.mds.config.PConfig;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.naming.DocumentName;

import org.xml.sax.InputSource;

/**
 * Decides whether content is XML (and is kept parsed) or is kept as a stream: by the extension
 * of the document's name, and for a name without a known extension by the content itself.
 */
public class ContentAnalyzer
{
  /**
   * An analyzer of the name alone.
   */
  public ContentAnalyzer(Object obj, DocumentName docName, PConfig pConfig,
                         FileTypeManager fileTypeManager)
  {
    // obj must be an InputSource or null. Anything else fails the cast.
    this((InputSource)obj, docName, pConfig, fileTypeManager);
  }

  public ContentAnalyzer(InputSource inputSource, DocumentName docName, PConfig pConfig,
                         FileTypeManager fileTypeManager)
  {
    mInputSource = inputSource;
    mDocName = docName;
  }

  /**
   * TRUE when the name's extension marks content kept as a stream, FALSE when it marks XML,
   * null for a name without extension.
   */
  public Boolean isStreamedByExtOrConfig()
  {
    String name = mDocName.getAbsoluteName();
    // An extension counts only after the last slash: "/a.b/c" has none, and "/pages/Main.JSFF"
    // gives "jsff".
    int slash = name.lastIndexOf('/');
    int dot = name.lastIndexOf('.');
    // A name ending in a dot yields the extension "", which is not in the set, so it counts as
    // streamed.
    if (dot <= slash)
      return null;
    // The extension is lower-cased, so "XML" matches "xml".
    return !XML_EXTENSIONS.contains(name.substring(dot + 1).toLowerCase());
  }

  public boolean isXML()
  {
    // The extension decides first. The content is examined only for a name without one.
    Boolean streamed = isStreamedByExtOrConfig();
    if (streamed != null)
      return !streamed;
    return startsLikeXML();
  }

  /**
   * The content to store: the given source, or a copy of what was read from it to look at it.
   */
  public InputSource getInputSource()
  {
    return mInputSource;
  }

  private boolean startsLikeXML()
  {
    // Without a byte stream nothing is read: a character stream counts as XML, and a missing
    // source does not.
    if (mInputSource == null || mInputSource.getByteStream() == null)
      return mInputSource != null && mInputSource.getCharacterStream() != null;
    try
    {
      InputStream in = mInputSource.getByteStream();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buf = new byte[8192];
      // Reading consumes the original stream, so the whole content is buffered in memory.
      for (int n; (n = in.read(buf)) > 0; )
        out.write(buf, 0, n);
      byte[] content = out.toByteArray();
      // The copy replaces the consumed source so getInputSource still yields the full content. The
      // system id and encoding are kept so parsing behaves the same.
      InputSource copy = new InputSource(new ByteArrayInputStream(content));
      copy.setSystemId(mInputSource.getSystemId());
      copy.setEncoding(mInputSource.getEncoding());
      mInputSource = copy;
      int i = 0;
      // A UTF-8 byte order mark (EF BB BF) is skipped before looking for '<'.
      if (content.length >= 3 && (content[0] & 0xff) == 0xef && (content[1] & 0xff) == 0xbb &&
          (content[2] & 0xff) == 0xbf)
        i = 3;
      // Leading whitespace bytes are skipped. Bytes of 0x80 and above are negative and never count
      // as whitespace.
      while (i < content.length && Character.isWhitespace(content[i]))
        i++;
      // The content is XML only when its first non-blank byte is '<'. Empty content is not XML.
      return i < content.length && content[i] == '<';
    }
    catch (IOException e)
    {
      // A failed read is rethrown unchecked.
      throw new MDSRuntimeException(e);
    }
  }

  private static final Set<String> XML_EXTENSIONS = new HashSet<String>(Arrays.asList(
    "xml", "xsd", "xsl", "xslt", "wsdl", "xlf", "jspx", "jsff", "xcfg", "rules", "bpel",
    "componenttype", "composite", "mwp", "xmi"));

  private InputSource mInputSource;
  private final DocumentName mDocName;
}
