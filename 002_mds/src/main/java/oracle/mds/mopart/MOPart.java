package oracle.mds.mopart;

import oracle.mds.naming.DocumentName;

/**
 * A part of a metadata object: its base document, a customization layer or a translation layer.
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
