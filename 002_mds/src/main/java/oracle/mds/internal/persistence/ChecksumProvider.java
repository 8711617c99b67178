/*
 * Gives the CRC32 checksum of a named document's content, as a boxed Long.
 */
package oracle.mds.internal.persistence;

import oracle.mds.naming.DocumentName;

/**
 * Computes checksums of document contents.
 */
public final class ChecksumProvider
{
  public Long getCRC32Checksum(DocumentName docName)
  {
    throw new UnsupportedOperationException("ChecksumProvider.getCRC32Checksum");
  }
}
