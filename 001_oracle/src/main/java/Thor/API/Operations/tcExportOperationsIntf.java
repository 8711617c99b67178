package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;

import java.util.Collection;

/**
 * Legacy API operations. tcExportOperationsIntfDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcExportOperationsIntfExtended with the
 * caller's wrapped context.
 */
public abstract interface tcExportOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * Every method here returns or takes a raw Collection, so the compiler does not fix element
   * types.
   */
  public abstract Collection findObjects(String handle, String primaryKey)
    throws tcAPIException;

  public abstract Collection getDependencies(Collection referenceCollection)
    throws tcAPIException, tcAPIException;

  public abstract Collection getExportView()
    throws tcAPIException, tcAPIException;

  /**
   * selectionType is a free String and is not checked at compile time.
   */
  public abstract String getExportXML(Collection objList, String selectionType)
    throws tcAPIException, tcAPIException;

  public abstract Collection retrieveCategories()
    throws tcAPIException;

  public abstract Collection retrieveChildren(Collection parentList)
    throws tcAPIException;

  /**
   * This takes the same referenceCollection argument as getDependencies.
   */
  public abstract Collection retrieveDependencyTree(Collection referenceCollection)
    throws tcAPIException, tcAPIException;

  public abstract Collection arrangeSelectionAsATree(Collection objectList)
    throws tcAPIException;
}
