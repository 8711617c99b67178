/*
 * Remote-side contract that GCOperationsIntfDelegate calls. Each method matches one public
 * delegate method, with an x suffix and one extra trailing String holding the wrapped context from
 * ContextManager.wrapContext. The parameter types and return types match the delegate's, so the
 * delegate returns results without conversion.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

import com.selmedor.xl.gc.vo.designtime.GenericAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface GCOperationsIntfExtended {
    /**
     * Trailing string is the wrapped context; the first is the delegate's lookup argument.
     */
    GenericAdapter lookupx(String paramString, String paramString1)
            throws tcAPIException, tcAPIException;

    ArrayList getColumnNamesx(String paramString1, String paramString2)
            throws tcAPIException, tcAPIException;

    /**
     * The map is passed through from the delegate, and the returned HashMap is handed back to its
     * caller.
     */
    HashMap formValidationResultsx(HashMap paramHashMap, String paramString)
            throws tcAPIException, tcAPIException;

    void setParentVersionx(HashMap paramHashMap, String paramString)
            throws tcAPIException, tcAPIException;

    /**
     * Returns the long that saveConnectorDefinition gives back unchanged.
     */
    long saveConnectorDefinitionx(GenericAdapter paramGenericAdapter, String paramString)
            throws tcAPIException, tcAPIException;

    boolean connectorLookupx(String paramString1, String paramString2)
            throws tcAPIException, tcAPIException;

    /**
     * Takes any Map, matching the delegate's findConnectorDefinitions parameter.
     */
    tcResultSet findConnectorDefinitionsx(Map paramMap, String paramString)
            throws tcAPIException, tcAPIException;

    String checkResourceObjectx(String paramString1, String paramString2)
            throws tcAPIException, tcAPIException;

    String getDefaultDateFormatx(String paramString)
            throws tcAPIException, tcAPIException;

    HashMap getUserFieldUpdtedTasksx(String paramString)
            throws tcAPIException, tcAPIException;

    /**
     * The two caller strings come first and the context third.
     */
    boolean isValidFieldPropertyx(String paramString1, String paramString2, String paramString3)
            throws tcAPIException, tcAPIException;

    List getFieldValuesx(String paramString1, String paramString2)
            throws tcAPIException, tcAPIException;

    /**
     * Only the context is passed.
     */
    boolean isGTCAutoImportx(String paramString)
            throws tcAPIException, tcAPIException;

    String getNamex(String paramString)
            throws tcAPIException;

    /**
     * Declares no checked exceptions, so callers of close and the setters see only runtime
     * failures.
     */
    void closex(String paramString);

    void setLanguagex(String paramString1, String paramString2);

    void setCountryx(String paramString1, String paramString2);

    void setVariantx(String paramString1, String paramString2);
}
