/*
 * A java.io.Reader subclass that is built from a SandboxMetadata object and overrides the abstract
 * read(char[], int, int) and close that Reader declares; the constructor and both overrides throw
 * UnsupportedOperationException naming that member.
 */
package oracle.mds.internal.sandbox.metadata;

import java.io.IOException;
import java.io.Reader;

import oracle.mds.sandbox.SandboxMetadata;

/**
 * Reads sandbox metadata as the XML document that SandboxMetadataParser parses.
 */
public class SandboxMetadataReader extends Reader
{
  public SandboxMetadataReader(SandboxMetadata metadata)
  {
    throw new UnsupportedOperationException("SandboxMetadataReader(SandboxMetadata)");
  }

  @Override
  public int read(char[] cbuf, int off, int len) throws IOException
  {
    throw new UnsupportedOperationException("SandboxMetadataReader.read");
  }

  @Override
  public void close()
  {
    throw new UnsupportedOperationException("SandboxMetadataReader.close");
  }
}
