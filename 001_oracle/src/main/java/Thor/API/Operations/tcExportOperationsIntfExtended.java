/*
 * Declares the contract the export delegate calls: each method takes the arguments of one delegate
 * operation plus a trailing String context produced by ContextManager.wrapContext. Return types
 * and checked exceptions match the delegate's forwarding methods, so results and tcAPIException
 * pass straight through.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;

import java.util.Collection;

public abstract interface tcExportOperationsIntfExtended
{
  public abstract Collection findObjectsx(String handle, String primaryKey, String context)
    throws tcAPIException;

  public abstract Collection getDependenciesx(Collection referenceCollection, String context)
    throws tcAPIException, tcAPIException;

  public abstract Collection getExportViewx(String context)
    throws tcAPIException, tcAPIException;

  public abstract String getExportXMLx(Collection objList, String selectionType, String context)
    throws tcAPIException, tcAPIException;

  public abstract Collection retrieveCategoriesx(String context)
    throws tcAPIException;

  public abstract Collection retrieveChildrenx(Collection parentList, String context)
    throws tcAPIException;

  public abstract Collection retrieveDependencyTreex(Collection referenceCollection, String context)
    throws tcAPIException, tcAPIException;

  public abstract Collection arrangeSelectionAsATreex(Collection objectList, String context)
    throws tcAPIException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  /**
   * closex and the three setters below declare no checked exceptions, matching the delegate
   * methods that call them.
   */
  public abstract void closex(String context);

  public abstract void setLanguagex(String languageCode, String context);

  public abstract void setCountryx(String countryCode, String context);

  public abstract void setVariantx(String variantCode, String context);
}
