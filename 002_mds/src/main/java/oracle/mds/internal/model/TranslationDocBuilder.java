package oracle.mds.internal.model;

import java.util.Locale;

import oracle.mds.config.FileTypeManager;
import oracle.mds.mopart.MOPart;
import oracle.mds.naming.DocumentName;
import oracle.mds.type.TypeManager;

/**
 * Applies the translations of a locale to the content of a metadata object.
 */
public class TranslationDocBuilder implements ContentModelBuilder
{
  public TranslationDocBuilder(MOPart part, TypeManager typeMgr, Locale locale,
                               DocumentName translationDoc, FileTypeManager fileTypeManager)
  {
    mPart = part;
    mTypeManager = typeMgr;
    mLocale = locale;
    mTranslationDoc = translationDoc;
    mFileTypeManager = fileTypeManager;
  }

  private final MOPart mPart;
  private final TypeManager mTypeManager;
  private final Locale mLocale;
  private final DocumentName mTranslationDoc;
  private final FileTypeManager mFileTypeManager;
}
