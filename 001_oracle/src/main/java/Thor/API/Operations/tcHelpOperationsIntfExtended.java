/*
 * Declares the seven operations that tcHelpOperationsIntfDelegate forwards to, each named after
 * its public counterpart with an x suffix and taking the wrapped context string as its last
 * argument.
 */
package Thor.API.Operations;

public abstract interface tcHelpOperationsIntfExtended{
	public abstract java.util.Map getHelpAboutx(String context) throws Thor.API.Exceptions.tcAPIException;

	public abstract String getSortValuex(String context) throws Thor.API.Exceptions.tcAPIException;

	public abstract String getNamex(String context) throws Thor.API.Exceptions.tcAPIException;

	public abstract void closex(String context);

	public abstract void setLanguagex(String language, String context);

	public abstract void setCountryx(String country, String context);

	public abstract void setVariantx(String variant, String context);

}
