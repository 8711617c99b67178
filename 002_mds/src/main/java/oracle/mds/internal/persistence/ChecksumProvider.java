package oracle.mds.internal.persistence;

import oracle.mds.naming.DocumentName;

/**
 * Checksum provider.
 */
public final class ChecksumProvider
{
  public Long getCRC32Checksum(DocumentName docName)
  {
    throw new UnsupportedOperationException("ChecksumProvider.getCRC32Checksum");
  }
}
