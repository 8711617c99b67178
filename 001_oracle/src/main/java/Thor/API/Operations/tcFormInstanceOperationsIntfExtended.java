/*
 * Declares the form instance operations in a shape that takes one extra trailing String, the
 * client context. In the delegate shown earlier, each public method builds that context with
 * ContextManager.wrapContext() and passes it here as the last argument, along with its own
 * arguments in the same order. If wrapping throws, the delegate only prints the stack trace and
 * passes null. Implementations must therefore accept a null context. An EJBException whose cause
 * is a RuntimeException reaches the caller as that cause.
 */
package Thor.API.Operations;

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

/*
 * Form instance operations that each take the wrapped client context as an
 * extra trailing argument.
 */
public interface tcFormInstanceOperationsIntfExtended {

    /**
     * The version is an int, while every key in this interface is a long; the delegate passes its
     * int through unchanged.
     */
    public tcResultSet getChildFormDefinitionx(final long tcFormDefinitionKey, final int version, String context)
    throws tcFormNotFoundException, tcVersionNotDefinedException, tcAPIException, tcAPIException;

    /**
     * Declares no checked exceptions, so the delegate's close() can call it without a throws
     * clause.
     */
    public void closex(String context);

    /**
     * This setter and setCountryx and setVariantx declare no checked exceptions, matching the
     * delegate's locale setters.
     */
    public void setLanguagex(final String sLanguage, String context);

    /**
     * The delegate's three-argument addProcessFormChildData lands on this overload. Both overloads
     * return a long.
     */
    public long addProcessFormChildDatax(final long tcFormDefinitionKey, final long tcParentKeyval, final java.util.Map dataMap, String context)
    throws tcProcessNotFoundException, tcFormNotFoundException, tcRequiredDataMissingException, tcInvalidValueException, tcNotAtomicProcessException, tcAPIException, tcAPIException;

    /**
     * The delegate's five-argument form reaches this overload with the lookup-processing flag
     * before the auto-populate flag. Swapping two boolean arguments would still compile, so keep
     * that order.
     */
    public long addProcessFormChildDatax(
            final long tcFormDefinitionKey, final long tcParentKeyval,
            final java.util.Map dataMap, boolean bProcessLookupFields,
            final boolean bAutoPopulateMode, String context)
    throws tcProcessNotFoundException, tcFormNotFoundException, tcRequiredDataMissingException, tcInvalidValueException, tcNotAtomicProcessException, tcAPIException, tcAPIException;

    public tcResultSet getProcessFormDatax(final long tcProcessInstanceKey, String context)
    throws tcNotAtomicProcessException, tcFormNotFoundException, tcAPIException, tcProcessNotFoundException, tcAPIException;

    public tcResultSet getProcessFormChildDatax(
            final long tcFormInstanceKey, final long tcChildTableKeyval, String context)
    throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException;

    public tcResultSet getProcessFormDataInViewModex(final long tcProcessInstanceKey, String context)
    throws tcNotAtomicProcessException, tcFormNotFoundException, tcAPIException, tcProcessNotFoundException, tcAPIException;

    public void setCountryx(final String country, String context);

    /**
     * Returns a long key; the delegate returns it to its caller as is.
     */
    public long getProcessFormDefinitionKeyx(final long tcProcessInstanceKey, String context)
    throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException;

    public void removeProcessFormChildDatax(final long tcFormInstanceKey, final long tcChildTableKeyval, String context)
    throws tcFormNotFoundException, tcFormEntryNotFoundException, tcAPIException, tcAPIException;

    public void setVariantx(final String sVariant, String context);

    public tcResultSet prepopulateProcessFormx(
            final long tcProcessInstanceKey,
            final long tcChildTableKeyval,
            final java.util.Map dataMap, String context)
    throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException;

    /**
     * Returns nothing; errors arrive only as the declared exceptions or as runtime exceptions.
     */
    public void setProcessFormDatax(final long tcProcessInstanceKey, final java.util.Map dataMap, String context)
    throws tcAPIException, tcInvalidValueException, tcNotAtomicProcessException, tcFormNotFoundException, tcRequiredDataMissingException, tcProcessNotFoundException, tcAPIException;

    public int getActiveVersionx(final long tcFormDefinitionKey, String context)
    throws tcVersionNotDefinedException, tcFormNotFoundException, tcAPIException, tcAPIException;

    /**
     * The second key is the entry key, which the delegate receives as its second argument.
     */
    public void updateProcessFormChildDatax(final long tcFormInstanceKey, final long tcFormEntryKey, final java.util.Map dataMap, String context)
    throws tcFormNotFoundException, tcFormEntryNotFoundException, tcInvalidValueException, tcAPIException, tcAPIException;

    public int getProcessFormVersionx(final long tcProcessInstanceKey, String context)
    throws tcNotAtomicProcessException, tcFormNotFoundException, tcVersionNotFoundException, tcAPIException, tcAPIException;

    public void executeSODCheckx(final long tcObjectInstanceKey, String context)
    throws tcProcessNotFoundException, tcFormNotFoundException, tcRequiredDataMissingException, tcInvalidValueException, tcNotAtomicProcessException, tcAPIException, tcAPIException;

    /**
     * Takes only the context because the delegate's getName has no other input.
     */
    public java.lang.String getNamex(String context)
    throws tcAPIException;

    /**
     * The delegate's prepopulateObjectForm reaches this method with its three arguments in order,
     * then the context.
     */
    public tcResultSet prepopulateObjectFormx(final long tcObjectInstanceKey, final long tcChildTableKeyval, final java.util.Map dataMap, String context)
    throws tcUserNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException;
}
