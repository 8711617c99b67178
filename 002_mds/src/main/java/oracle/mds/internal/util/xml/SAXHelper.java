package oracle.mds.internal.util.xml;

import oracle.mds.internal.sandbox.metadata.SandboxMetadataParser;

import org.xml.sax.InputSource;

/**
 * Saxhelper.
 */
public final class SAXHelper
{
  public static void parse(InputSource content, SandboxMetadataParser handler)
  {
    throw new UnsupportedOperationException("SAXHelper.parse");
  }
}
