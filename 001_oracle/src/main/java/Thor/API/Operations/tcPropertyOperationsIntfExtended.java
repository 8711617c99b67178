/*
 * Remote contract that tcPropertyOperationsIntfDelegate calls. Each method mirrors a property or
 * utility operation and adds a trailing wrappedContext string from ContextManager.wrapContext,
 * which may be null.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicatePropertyException;
import Thor.API.Exceptions.tcPropertyNotFoundException;

public interface tcPropertyOperationsIntfExtended {
	/**
	 * Declares the same checked exceptions that the delegate's getPropertyValue passes on to its
	 * callers.
	 */
	String getPropertyValuex( java.lang.String name, java.lang.String wrappedContext )
	  throws tcAPIException, tcPropertyNotFoundException,
	    tcDuplicatePropertyException, tcAPIException;
	
	String getNamex( java.lang.String wrappedContext ) throws tcAPIException;
	void closex( java.lang.String wrappedContext );
	void setLanguagex( java.lang.String language, java.lang.String wrappedContext );
	void setCountryx( java.lang.String country, java.lang.String wrappedContext );
	void setVariantx( java.lang.String variant, java.lang.String wrappedContext );
}
