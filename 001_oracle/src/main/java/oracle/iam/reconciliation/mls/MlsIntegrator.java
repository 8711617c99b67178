/*
 * Contract for reading the MLS values of one entity, which callers identify by a map of key names
 * to long values; it also exposes the mapped table, field and column names and the default and
 * user-preferred locales.
 */
package oracle.iam.reconciliation.mls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import oracle.iam.reconciliation.vo.MlsAttribute;

/**
 * Access to the multi-language (MLS) attribute values a reconciliation profile maps, per locale.
 */
public interface MlsIntegrator {
	List<MlsAttribute> getMLSAttributes(HashMap<String, Long> keys);

	MlsAttribute getMLSAttribute(HashMap<String, Long> keys, String attribName);

	String getMLSTableName();

	String getLocaleValueForField(HashMap<String, Long> keys, String attribName, String locale);

	ArrayList<String> getMLSEMFieldNames();

	ArrayList<String> getMLSMappedOIMColumnNames();

	boolean isMlsSensitive(String attribName);

	Locale getDefaultLocale();

	Locale getUserPrefLocale();
}
