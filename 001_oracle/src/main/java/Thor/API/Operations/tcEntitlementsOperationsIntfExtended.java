/*
 * Declares the bean operations that the entitlements delegate calls. Each one takes the public
 * method's arguments plus a wrapped context string at the end.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.tcResultSet;

import com.selmedor.xl.dataobj.tcDataSet;

import java.util.List;
import java.util.Map;

public interface tcEntitlementsOperationsIntfExtended {
	public tcResultSet findEntitlementsx(Map searchCriteria, String contextIdTemp)throws tcAPIException, tcAPIException	;

	/**
	 * The List and Map overloads share a name, so the delegate's argument type decides which one
	 * runs. The List version returns an array and the Map version returns a single id.
	 */
	public long[] createEntitlementListx(List enttitlements, String contextIdTemp)throws tcInvalidAttributeException,tcAPIException;
	
	public long createEntitlementListx(Map singleEntitlement, String contextIdTemp)throws tcInvalidAttributeException,tcAPIException;
      
      public void modfiyEntitlementlistx(List modifyList, tcDataSet dsHistCompKeys, String contextIdTemp)throws tcAPIException,tcAPIException;
      
      public String getNamex( String contextIdTemp)throws tcAPIException;
      
      public void closex(String contextIdTemp);
      
      public void setLanguagex(String paramString, String contextIdTemp);
      
      public void setCountryx(String paramString, String contextIdTemp);
      
      public void setVariantx(String paramString, String contextIdTemp) ;
}
