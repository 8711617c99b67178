package oracle.mds.internal.model;

import java.util.Locale;

import oracle.mds.config.FileTypeManager;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.mopart.MOPartContentImpl;
import oracle.mds.internal.mopart.MOPartImpl;
import oracle.mds.mopart.MOPart;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PContext;
import oracle.mds.type.TypeManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Applies the translations of a locale to the content of a metadata object. The translation
 * document (XLIFF, when there is one) holds a trans-unit for each translated text: the target of
 * the unit "ID" is the text of the element whose "id" attribute is ID, that of "ID@NAME" the value
 * of its attribute NAME.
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

  public MOPart getMOPart()
  {
    return mPart;
  }

  public Object getLookupKey(MDSContext ctx)
  {
    // The key is that of the translation part itself.
    return ((MOPartImpl)mPart).getLookupKey(ctx);
  }

  public Document build(Document doc, PContext pCtx)
  {
    // The translation document is the content of this builder's own part.
    Document trans = ((MOPartContentImpl)((MOPartImpl)mPart).getContent(pCtx)).getDocument();
    // With no translation or no document there is nothing to apply, and doc comes back as it is.
    if (trans == null || doc == null)
      return doc;
    // "*" matches trans-units in any namespace, whichever XLIFF namespace the file declares.
    NodeList units = trans.getElementsByTagNameNS("*", "trans-unit");
    for (int i = 0; i < units.getLength(); i++)
    {
      Element unit = (Element)units.item(i);
      NodeList targets = unit.getElementsByTagNameNS("*", "target");
      // A unit without a target leaves its text untranslated. Only the first target is used.
      if (targets.getLength() == 0)
        continue;
      String id = unit.getAttribute("id");
      // The id splits at the first '@': "title@label" sets attribute "label" of element "title",
      // and "title" alone sets that element's text.
      int at = id.indexOf('@');
      Element element = CustDocBuilder.findById(doc, at < 0 ? id : id.substring(0, at));
      // Units whose element is not in the document are skipped.
      if (element == null)
        continue;
      // setTextContent replaces all children of the element, child elements included.
      String text = targets.item(0).getTextContent();
      if (at < 0)
        element.setTextContent(text);
      else
        element.setAttribute(id.substring(at + 1), text);
    }
    // The document is changed in place and the same object is returned.
    return doc;
  }

  private final MOPart mPart;
  private final TypeManager mTypeManager;
  private final Locale mLocale;
  private final DocumentName mTranslationDoc;
  private final FileTypeManager mFileTypeManager;
}
