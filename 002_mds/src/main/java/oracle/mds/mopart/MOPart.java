package oracle.mds.mopart;

import oracle.mds.naming.DocumentName;

/**
 * Mopart.
 */
public interface MOPart
{
  MOPartType getPartType();

  DocumentName getDocumentName();

  /**
   * Values of mopart type.
   */
  public enum MOPartType
  {
    BASE, EXTENDED_METADATA, CUSTOMIZATION, TRANSLATION, STREAMED_OBJECT_BASE;
  }
}
