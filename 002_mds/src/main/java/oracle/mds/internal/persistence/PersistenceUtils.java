package oracle.mds.internal.persistence;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import java.nio.charset.StandardCharsets;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.zip.CRC32;

import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MetadataStore;

import org.xml.sax.InputSource;

/**
 * Helpers of the persistence layer.
 */
public final class PersistenceUtils
{
  /**
   * The distinct stores of the configuration, configured mappings first.
   */
  public static MetadataStore[] getMetadataStores(PConfig pConfig)
  {
    // LinkedHashSet drops a store shared by several mappings while keeping first-seen order.
    Set<MetadataStore> stores = new LinkedHashSet<MetadataStore>();
    for (NamespaceConfig config : pConfig.getNamespaceConfig())
      stores.add(config.getMetadataStore());
    // The default mappings come back untyped, hence the cast.
    for (Object config : pConfig.getDefaultNamespaceConfig())
      stores.add(((NamespaceConfig)config).getMetadataStore());
    // A mapping with no store adds null; removing it leaves only stores in the array.
    stores.remove(null);
    return stores.toArray(new MetadataStore[stores.size()]);
  }

  /**
   * The store that the configuration maps the namespace to.
   */
  public static MetadataStore getMetadataStore(PConfig pConfig, Namespace namespace)
  {
    return NamespaceRules.getNamespaceRulesObj(pConfig).getAccessorStoreForNamespace(namespace);
  }

  /**
   * Closes the stream of the source, if there is one and it has one.
   */
  public static void closeInputSource(InputSource content)
  {
    if (content == null)
      return;
    try
    {
      // When both streams are set, both are closed.
      if (content.getByteStream() != null)
        content.getByteStream().close();
      if (content.getCharacterStream() != null)
        content.getCharacterStream().close();
    }
    catch (IOException e)
    {
      throw new MDSRuntimeException(e);
    }
  }

  /**
   * The CRC32 checksum of the content of the source, read to its end. Characters are counted
   * as their UTF-8 bytes.
   *
   * @param close whether to close the stream afterwards
   */
  public static Long getCRC32Checksum(InputSource is, boolean close)
  {
    CRC32 crc = new CRC32();
    try
    {
      InputStream in = is.getByteStream();
      if (in != null)
      {
        // With a non-empty buffer, read blocks for at least one byte or returns -1, so the loop
        // stops only at end of stream.
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; )
          crc.update(buf, 0, n);
      }
      else
      {
        // With no byte stream, the character stream must be set, or this throws
        // NullPointerException.
        Reader reader = is.getCharacterStream();
        char[] buf = new char[8192];
        for (int n; (n = reader.read(buf)) > 0; )
          crc.update(new String(buf, 0, n).getBytes(StandardCharsets.UTF_8));
      }
      if (close)
        closeInputSource(is);
    }
    catch (IOException e)
    {
      throw new MDSRuntimeException(e);
    }
    // CRC32 yields 32 bits, so the Long is never negative and below 2^32.
    return crc.getValue();
  }

  private PersistenceUtils()
  {
  }
}
