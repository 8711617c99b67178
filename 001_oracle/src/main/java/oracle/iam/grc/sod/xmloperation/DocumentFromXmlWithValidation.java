package oracle.iam.grc.sod.xmloperation;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;

import oracle.iam.grc.sod.exception.SILRegistrationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Singleton that parses an XML file and validates it against an XSD file named on each call.
 */
public class DocumentFromXmlWithValidation 
{
	private static  DocumentFromXmlWithValidation instance=null;
	private DocumentBuilderFactory factory=null;  
	private  DocumentBuilder builder=null; 
	
	
	/**
	 * Only the factory is set up here, of the parser class that SILConfig.xml names
	 * (XMLSchemaValidation.DOMBuilderFactoryImpl). The builder is created per call, after that
	 * call's schema source has been set.
	 */
	private DocumentFromXmlWithValidation() throws XSDValidationException
	{
		
		try {
		
			factory = DocumentBuilderFactory.newInstance(SILConfigXMLRegistry.getInstance()
					.getConfigValue("XMLSchemaValidation.DOMBuilderFactoryImpl"), null);
			factory.setNamespaceAware(false); 	
			factory.setValidating(true); 
			// specify that the XML Schema Language (XSD) will be used
			factory.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaLanguage",
					"http://www.w3.org/2001/XMLSchema");
		
		} catch (FactoryConfigurationError e) 
		{			
			throw new XSDValidationException(e.getMessage(),e.getException());			
		} catch (SILRegistrationException e)
		{
			throw new XSDValidationException(e.getMessage(),e);
		}
	}
	
	/**
	 * The null check is repeated inside the class lock so that concurrent first callers construct
	 * only one instance.
	 */
	public static DocumentFromXmlWithValidation getInstance() throws XSDValidationException
	{		
		if (instance == null) 
		{
			synchronized(DocumentFromXmlWithValidation.class) 
			{
				if (instance == null) 
				{
					instance = new DocumentFromXmlWithValidation();
				}
			}
		}
		return instance;		
	}
	
	/**
	 * This method takes xmlfilename with location, schema file name with location and gives output document if xml is valid else it will give exception messages 
	 * @param xsdlocation
	 * @param xmlfilelocation
	 * @return
	 * @throws  XSDValidationException
	 */
	public Document getDocument(String xsdlocation, String xmlfilelocation) throws XSDValidationException
	{
		Document document=null;
		document = validateXML(xsdlocation, xmlfilelocation);
		
		return document;	
	}
	/**
	 * The validateXML() is invoked from getDocument method, it is used to validate the input xml document with xsd schema, if input xml is valid against xsd then this method returns the parsed document, 
	 * otherwise throws an exception.
	 * @param xsdLocation
	 * @param xmlFileLocationwithname
	 * @return the parsed document if input xml document is valid against xsd
	 * @throws XSDValidationException
	 */
	public synchronized Document validateXML(String xsdLocation, String xmlFileLocationwithname) throws XSDValidationException
	{

		boolean validationResult=false;

		Document document =null;

		/*
		 * "http://java.sun.com/xml/jaxp/properties/schemaSource" means you are
		 * overriding the schema location defined in the xml documment
		 */


		try 
		{

			/*
			 * get the absolute file path of xml file and get the datat from file
			 */
			  File f = new File(xmlFileLocationwithname);
			  StringBuffer xmlData= new StringBuffer();
			  // A missing or unreadable file fails here, and the failure is wrapped below as
			  // XSDValidationException. Line terminators are not kept in xmlData.
			  LineNumberReader lnrdr = new LineNumberReader(new InputStreamReader(new FileInputStream(f),"UTF-8"));
			    String cRow = lnrdr.readLine();
			    xmlData.append(cRow);
			    while (cRow != null)
			    {
			      cRow = lnrdr.readLine();
			      if(cRow!=null)
			      {
			    	  xmlData.append(cRow);
			      }			      
			    }			   
			    lnrdr.close();
			    
			    String sData = xmlData.toString();
			    
				
			    
			    
			    
			    if (contents(xmlFileLocationwithname, "SILConfig.xml")) 
			    {
					
					
				}	
			   

			  // The schema source is set on the shared factory, so the most recent xsdLocation
			  // applies to each builder created after it.
			  factory.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaSource", new File(xsdLocation));
			  XMLValidationErrhandler handler = new XMLValidationErrhandler();
			  // The builder must be created after the schema source is set, or the new XSD would
			  // not apply to it.
			  builder = factory.newDocumentBuilder();
			  // Set before parse so that validation errors go to this handler instead of the
			  // parser's default reporting.
			  builder.setErrorHandler(handler); 
				FileInputStream fileInputStream = new FileInputStream(f);
			   document =  builder.parse(fileInputStream);
			  fileInputStream.close();

			  validationResult=true;	
			
			  
		 }
		 
		 catch (SAXException sxe) 
		 {
			// This covers malformed XML and any validation error that the handler turns into an
			// exception.
			throw new XSDValidationException(sxe.getMessage(),sxe);
		 }
		 catch (IllegalArgumentException e) 
		 {
			throw new XSDValidationException(e.getMessage(),e);
		 } 
		 catch (Exception e) 
		 {
			// Any other failure, such as an I/O error, also becomes XSDValidationException with
			// the original as its cause.
			throw new XSDValidationException(e.getMessage(),e);
		 } 
		return document;
		
	}
	
		/**
		 * True only when directoryname ends with configfilename and is strictly longer. The
		 * comparison is case-sensitive.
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

		/**
		 * Returns the text before configfilename, minus one more character, or "" if there is no
		 * match.
		 */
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
					homedirectory = directoryname.subSequence(0, y - z - 1).toString();
				} 
			}
			
			return homedirectory;
		}

}
