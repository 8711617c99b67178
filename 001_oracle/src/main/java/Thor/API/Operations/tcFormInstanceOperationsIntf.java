/*
 * Declares fifteen abstract operations on form data. Each takes long keys, with an int or a raw
 * java.util.Map where needed, and returns a long key, an int version, a tcResultSet of rows, or
 * nothing. Every one declares tcFormNotFoundException and tcAPIException, so any caller path
 * through this interface meets both. Because it extends tcUtilityOperationsIntf, an implementor
 * also owes that interface's members. An implementor may narrow these throws clauses but cannot
 * add checked exceptions beyond them.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcFormEntryNotFoundException;
import Thor.API.Exceptions.tcFormNotFoundException;
import Thor.API.Exceptions.tcInvalidValueException;
import Thor.API.Exceptions.tcNotAtomicProcessException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Exceptions.tcRequiredDataMissingException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.Exceptions.tcVersionNotDefinedException;
import Thor.API.Exceptions.tcVersionNotFoundException;
import Thor.API.tcResultSet;

/**
 * Legacy API operations. tcFormInstanceOperationsIntfDelegate is the client-side implementation:
 * it forwards each call to the matching x-suffixed method of tcFormInstanceOperationsIntfExtended
 * with the caller's wrapped context.
 */
public abstract interface tcFormInstanceOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract long getProcessFormDefinitionKey(final long field0)
    throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException;

  /**
   * Returns an int rather than the long used for keys, as getActiveVersion below does. Of the two,
   * only this one declares tcNotAtomicProcessException and tcVersionNotFoundException.
   */
  public abstract int getProcessFormVersion(final long field0)
    throws tcNotAtomicProcessException, tcFormNotFoundException, tcVersionNotFoundException, tcAPIException, tcAPIException;

  public abstract int getActiveVersion(final long field0)
    throws tcVersionNotDefinedException, tcFormNotFoundException, tcAPIException, tcAPIException;

  /**
   * Shares its parameter, return type and exception list with getProcessFormDataInViewMode, so the
   * signatures alone do not tell the two apart.
   */
  public abstract tcResultSet getProcessFormData(final long field0)
    throws tcNotAtomicProcessException, tcFormNotFoundException, tcAPIException, tcProcessNotFoundException, tcAPIException;

  /**
   * The second argument is an int, the same type that getProcessFormVersion and getActiveVersion
   * return.
   */
  public abstract tcResultSet getChildFormDefinition(final long field0, final int field1)
    throws tcFormNotFoundException, tcVersionNotDefinedException, tcAPIException, tcAPIException;

  public abstract tcResultSet getProcessFormChildData(final long field0, final long field1)
    throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException;

  /**
   * field1 is a raw Map, so its keys and values are not type-checked at compile time. Beside the
   * lookup failures, the throws list declares tcInvalidValueException and
   * tcRequiredDataMissingException.
   */
  public abstract void setProcessFormData(final long field0, final java.util.Map field1)
    throws tcAPIException, tcInvalidValueException, tcNotAtomicProcessException, tcFormNotFoundException, tcRequiredDataMissingException, tcProcessNotFoundException, tcAPIException;

  /**
   * Returns a long and takes two booleans more than the three-argument overload below. Both
   * overloads declare the same exception set, so switching between them needs no change in error
   * handling.
   */
  public abstract long addProcessFormChildData(final long field0, final long field1, final java.util.Map field2, final boolean field3, final boolean field4)
    throws tcProcessNotFoundException, tcFormNotFoundException, tcRequiredDataMissingException, tcInvalidValueException, tcNotAtomicProcessException, tcAPIException, tcAPIException;

  public abstract long addProcessFormChildData(final long field0, final long field1, final java.util.Map field2)
    throws tcProcessNotFoundException, tcFormNotFoundException, tcRequiredDataMissingException, tcInvalidValueException, tcNotAtomicProcessException, tcAPIException, tcAPIException;

  /**
   * This method and removeProcessFormChildData are the only ones here that declare
   * tcFormEntryNotFoundException. Neither of them declares tcProcessNotFoundException.
   */
  public abstract void updateProcessFormChildData(final long field0, final long field1, final java.util.Map field2)
    throws tcFormNotFoundException, tcFormEntryNotFoundException, tcInvalidValueException, tcAPIException, tcAPIException;

  public abstract void removeProcessFormChildData(final long field0, final long field1)
    throws tcFormNotFoundException, tcFormEntryNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getProcessFormDataInViewMode(final long field0)
    throws tcNotAtomicProcessException, tcFormNotFoundException, tcAPIException, tcProcessNotFoundException, tcAPIException;

  /**
   * Returns nothing, yet declares exactly the exceptions of addProcessFormChildData, in the same
   * order.
   */
  public abstract void executeSODCheck(final long field0)
    throws tcProcessNotFoundException, tcFormNotFoundException, tcRequiredDataMissingException, tcInvalidValueException, tcNotAtomicProcessException, tcAPIException, tcAPIException;

  /**
   * Has the same shape as prepopulateProcessForm: two longs and a raw Map in, a tcResultSet out.
   * They differ only in declaring tcUserNotFoundException here and tcProcessNotFoundException
   * there.
   */
  public abstract tcResultSet prepopulateObjectForm(final long field0, final long field1, final java.util.Map field2)
    throws tcUserNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet prepopulateProcessForm(final long field0, final long field1, final java.util.Map field2)
    throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException;
}
