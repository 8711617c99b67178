package oracle.mds.internal.sandbox.metadata;

import java.io.Reader;

import oracle.mds.sandbox.SandboxMetadata;

/**
 * Sandbox metadata reader.
 */
public class SandboxMetadataReader extends Reader
{
  public SandboxMetadataReader(SandboxMetadata metadata)
  {
    throw new UnsupportedOperationException("SandboxMetadataReader(SandboxMetadata)");
  }
}
