package oracle.mds.internal.mopart;

import java.util.Locale;

import oracle.mds.mopart.MOPart;
import oracle.mds.mopart.MOPartContent;
import oracle.mds.mopart.TranslationLayer;
import oracle.mds.naming.DocumentName;

/**
 * Translation part of an MDS document (MOPart).
 * <p>
 * Multiple instances of the same translation part may exist in a document.
 * This may happen when a base SDO has multiple appends from the same
 * translation class. Each instance of an 'append' from a translation class
 * is maintained in the repository as a separate part.
 * 
 * @see oracle.mds.mopart.MOPart
 * @see oracle.mds.mopart.TranslationLayer
 */
public class TranslationLayerImpl
  extends MOPartImpl
  implements TranslationLayer
{
  private Locale mLocale;
  // the part that's translated
  private MOPart mTranslatedPart;

  /**
   * Creates a translation part.
   * 
   * @param translatedPart the part that is translated
   * @param docName the name of the PDocument
   * @param translation the Locale used for translation
   * @param moPartContent the content of this part
   */
  TranslationLayerImpl(MOPart translatedPart,
                       DocumentName docName,
                       Locale translation,
                       MOPartContent moPartContent)
  {
    // The part type is fixed to TRANSLATION, which createMOPart relies on when casting to this
    // class to copy the locale and translated part.
    super(docName, moPartContent,
          MOPartType.TRANSLATION);
    // The translated part is kept by reference, not copied, so it reflects later changes to that
    // part.
    mTranslatedPart = translatedPart;
    mLocale = translation;
  }

  /**
   * Gets the Java Locale class corresponding to the translation class.
   * @return Java Locale
   */
  public Locale getLocale()
  {
    return mLocale;
  }

  /**
   * Gets the part to which this translation layer was added
   * 
   * @return translated part
   */
  public MOPart getTranslatedPart()
  {
    return mTranslatedPart;
  }
}
