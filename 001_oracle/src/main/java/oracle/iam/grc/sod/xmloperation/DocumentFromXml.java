/*
 * Parses XML text held in a string into a DOM Document through one lazily created shared instance,
 * which getInstance builds once under a class lock. getDocumentfromDatabase encodes the text as
 * UTF-8, builds a new factory with external entities and external DTD loading turned off, and
 * parses. Each call replaces the shared factory and builder fields, so the method is synchronized.
 * Setup and parse failures come back as SILRegistrationException.
 */
package oracle.iam.grc.sod.xmloperation;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.grc.sod.exception.SILRegistrationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class DocumentFromXml 
{

	private static  DocumentFromXml instance=null;
	private DocumentBuilderFactory factory=null;  
	private  DocumentBuilder builder=null; 
	
	
	private DocumentFromXml() throws SILRegistrationException
	{
		
		try {
		
			factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(false); 	
			factory.setValidating(false); 
			builder = factory.newDocumentBuilder();
			
		
		} catch (FactoryConfigurationError e) 
		{			
			throw new SILRegistrationException(e.getMessage(),e.getException());			
		} catch (ParserConfigurationException e) 
		{
			throw new SILRegistrationException(e.getMessage(),e);	
		} 

	}
	
	public static DocumentFromXml getInstance() throws  SILRegistrationException
	{
		try
		{		
			if (instance == null) 
			{
				synchronized(DocumentFromXml.class) 
				{
					if (instance == null) 
					{
						instance = new DocumentFromXml();
					}
				}
			}
		} catch (FactoryConfigurationError e) 
		{			
			throw new SILRegistrationException(e.getMessage(),e.getException());			
		} 
		
		return instance;
		
	}
	

	
	public synchronized Document getDocumentfromDatabase(String xmldata) throws  SILRegistrationException 
	{
		Document document = null;
		ByteArrayInputStream bais = null;
		try 
		{
			// For null or blank text the stream stays null and is still passed to parse, which
			// throws IllegalArgumentException for a null stream; none of the catches below wrap
			// that exception.
			if (xmldata != null && xmldata.trim().length() > 0) 
			{
				bais = new ByteArrayInputStream(xmldata.getBytes("UTF-8"));
			}
			// The factory built in the constructor is replaced here on every call, so this parse
			// uses the JAXP default namespace and validation settings, not the constructor's.
			factory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities or external DTDs of the stored XML
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// If the parser does not support one of these features, setFeature throws
			// ParserConfigurationException, which is wrapped below.
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			builder = factory.newDocumentBuilder();
			document = builder.parse(bais);
		}
		catch(UnsupportedEncodingException e) {
			throw new SILRegistrationException(e.getMessage(),e);
		}
		catch(SAXException e) {
			throw new SILRegistrationException(e.getMessage(),e);
		}
		catch(IOException e) {
			throw new SILRegistrationException(e.getMessage(),e);
		}
		catch(ParserConfigurationException e) {
			throw new SILRegistrationException(e.getMessage(),e);
		}
		
		return document;
	}
	
	/**
	 * True only when directoryname ends with configfilename and is strictly longer:
	 * "conf/SILConfig.xml" (18) against "SILConfig.xml" (13) gives r = 5 and a match, while equal
	 * strings give r = 0 and false.
	 */
	private boolean  contents(String directoryname, String configfilename)
	{

		boolean result=false;
		int  y = directoryname.length();
		int z = configfilename.length();
		

		int r = y - z;
		if (r > 0)
		{
			String buffer = directoryname.subSequence(r, y).toString();
			if (buffer.equals(configfilename))
			{
				result = true;
			} 
		}
		
		return result;
	}
	
	private String  homediretory(String directoryname, String configfilename)
	{
		String homedirectory= "";	
		int  y = directoryname.length();
		int z = configfilename.length();
		

		int r = y - z;
		if (r > 0)
		{
			String buffer = directoryname.subSequence(r, y).toString();
			if (buffer.equals(configfilename))
			{
				// Drops the matched name and one more character, the separator:
				// "conf/SILConfig.xml" gives subSequence(0, 4) = "conf"; with no match the empty
				// string is returned.
				homedirectory = directoryname.subSequence(0, y - z - 1).toString();
			} 
		}
		
		return homedirectory;
	}
}
