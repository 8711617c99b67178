package oracle.mds.internal.model;

import java.util.Locale;

import oracle.mds.config.FileTypeManager;
import oracle.mds.mopart.MOPart;
import oracle.mds.naming.DocumentName;
import oracle.mds.type.TypeManager;

/**
 * Translation doc builder.
 */
public class TranslationDocBuilder extends BaseDocBuilder
{
  public TranslationDocBuilder(MOPart part, TypeManager typeMgr, Locale locale, DocumentName tranDoc, FileTypeManager fileTypeManager)
  {
    throw new UnsupportedOperationException("TranslationDocBuilder(MOPart, TypeManager, Locale, DocumentName, FileTypeManager)");
  }
}
