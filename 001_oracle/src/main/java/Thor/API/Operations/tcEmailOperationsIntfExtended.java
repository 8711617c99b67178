/*
 * Declares the bean methods that the email delegate calls. Each one mirrors a public email
 * operation and adds a trailing String built by ContextManager.wrapContext.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidEmailTypeException;
import Thor.API.Exceptions.tcNoEmailAddressException;
import Thor.API.tcResultSet;

import java.util.Map;

/**
 * Each "x" method takes the operation's own arguments in the same order and then contextIdTemp.
 * That context string may be null when wrapping failed on the calling side.
 */
public interface tcEmailOperationsIntfExtended{
	public tcResultSet findEmailDefinitionx(Map paramHashMap, String contextIdTemp)throws tcAPIException, tcAPIException;

	 public String getProvisioningEmailBodyx(long paramLong1, long paramLong2, String contextIdTemp) throws tcAPIException, tcInvalidEmailTypeException, tcAPIException ;
			
       public String getEmailSubjectx(long paramLong, String contextIdTemp)throws tcAPIException,tcAPIException;
      
      public String getProvisioningEmailFromx(long paramLong1, long paramLong2, String contextIdTemp)throws tcAPIException,tcAPIException;
      
      public String getEmailAddressForGroupx(long paramLong, String contextIdTemp)throws tcAPIException,tcNoEmailAddressException,tcAPIException;
	 
      public String getNamex( String contextIdTemp)throws tcAPIException;
      
      public void closex(String contextIdTemp);
      
      public void setLanguagex(String paramString, String contextIdTemp);
      
      public void setCountryx(String paramString, String contextIdTemp);
      
      public void setVariantx(String paramString, String contextIdTemp) ;
}
