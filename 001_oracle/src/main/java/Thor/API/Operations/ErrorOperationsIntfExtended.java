/*
 * Remote-side contract for ErrorOperationsIntfDelegate: each method mirrors a delegate method and
 * adds a trailing string holding the output of ContextManager.wrapContext.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

public interface ErrorOperationsIntfExtended {
    tcResultSet getErrorDetailsx(String paramString, String contextString)
            throws tcAPIException, tcAPIException;

    String getNamex(String contextString)
            throws tcAPIException;

    void closex(String contextString);

    void setLanguagex(String paramString, String contextString);

    void setCountryx(String paramString, String contextString);

    void setVariantx(String paramString, String contextString);
}
