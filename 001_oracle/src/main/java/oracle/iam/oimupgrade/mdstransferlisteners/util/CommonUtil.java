/*
 * Static helpers for the MDS transfer listeners. They derive file names, directories and delta
 * file names from absolute document names, and collect the names a transfer excluded. They also
 * serialize DOM documents to disk, build the working directory from the XL.HomeDir system
 * property, and dump the system properties. readChanges is the one instance method: it loads the
 * delta file named by getDeltaFileName from the class path and unmarshals it with JAXB. Write and
 * unmarshal errors are wrapped in OIMUpgradeException, using the shared static msg field for the
 * text.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.upgrade.changes.jaxb.Changes;
import oracle.iam.upgrade.changes.jaxb.Entity;
import oracle.mds.naming.DocumentName;
import oracle.mds.transfer.TransferUnitResult;

import org.w3c.dom.Document;

public class CommonUtil {
	
 /**
  * Shared by all callers and overwritten just before each throw, so it holds only the most recent
  * error text.
  */
 private static String msg="";

/**
 *
 * Utility method to write the document
 */

 public static void write(Document doc,String directory ,String fileName) throws OIMUpgradeException{
 	DOMSource sourceS = new DOMSource(doc);
     try
    {
         // A Transformer created without a stylesheet copies the DOM unchanged into
         // directory/fileName; any missing parent directories are created first with mkdirs.
         File dir = new File(directory);
         if(!dir.exists()){
             dir.mkdirs();
         }
         TransformerFactory tFactory = TransformerFactory.newInstance();
         Transformer transformerSource = tFactory.newTransformer();
         File docXML = new File(directory + File.separator + fileName);
         Result resultS = new StreamResult(docXML);
         transformerSource.transform(sourceS, resultS);
         return;
    }catch (TransformerConfigurationException e)
            {
            	// All three transformer failures are wrapped the same way, so callers see one
            	// exception type naming the file.
            	msg ="Error in writing document " + fileName;
            	throw new OIMUpgradeException(msg,e);
            }
            catch (TransformerFactoryConfigurationError e)
            {
            	msg ="Error in writing document " + fileName;
            	throw new OIMUpgradeException(msg,e);
            }
            catch (TransformerException e)
            {
            	msg ="Error in writing document " + fileName;
            	throw new OIMUpgradeException(msg,e);
            }

 }

    /**
      * Utility Method to get the file Name from the absolute File Name
     */

    public static String getFileName(String name){
        // Example: "/db/a/task.xml" gives "task.xml"; a name that contains no "/" is returned
        // whole.
        String[] stringArray = name.split("/");
        String fileName = stringArray[stringArray.length-1];
        return fileName;
    }

    /**
    * Method to get the delta File Name for the metdata entity in consideration
    */
    public static String getDeltaFileName(String fileName){
        // Example: "/db/a/task.xml" becomes "_db_a_task.xml", the part before the last dot is
        // kept, and the result is "delta_db_a_task.xml". A name with no dot makes lastIndexOf
        // return -1, and substring then throws StringIndexOutOfBoundsException.
        String deltaFileName  = fileName.replace("/","_");
        int lastIndexOfDot =  deltaFileName.lastIndexOf(".");
        deltaFileName = deltaFileName.substring(0, lastIndexOfDot);
        return "delta" + deltaFileName + ".xml";
    }

    /**
    * Method to fetch the directory in which the task is present
    */
    public static String getDirectory(String name){
        String[] stringArray = name.split("/");
        StringBuffer directory = new StringBuffer("");
        int i=0;
        // Empty parts are skipped, and the loop stops once i reaches the index of the last part,
        // so the file name is dropped. Example: "/db/a/task.xml" splits into "", "db", "a",
        // "task.xml"; "/db" and "/a" are appended, i reaches 3 and the loop ends, giving "/db/a".
        // A name with no "/" gives an empty string.
        if(stringArray.length>1){
            for(String s:stringArray){
                if(!s.equals("")){
                    directory.append("/"+s);
                }
                i++;
                if(i==stringArray.length-1){
                    break;
                }
            }
        }

        return directory.toString();
    }


    /**
    * Method to fetch the list of excluded Documents
    */
    public static List<String>  getExludedDcoument(List transferUnitResultList){
        // Each element is cast to TransferUnitResult, and results whose excluded list is null are
        // skipped. Names are appended in order and duplicates are kept; an empty input gives an
        // empty list.
        List<String> listOfExcludedDcouments = new ArrayList<String>();
     Iterator<TransferUnitResult>iterator = transferUnitResultList.iterator();
    	while(iterator.hasNext()){
    	TransferUnitResult tuResult = iterator.next();
     	     if(null!=tuResult.getExcludedList()){
             List<DocumentName> documentList = tuResult.getExcludedList();
                            for(DocumentName dName:documentList){
                                listOfExcludedDcouments.add(dName.getAbsoluteName());
                            }
                    }
    	}
        return listOfExcludedDcouments;
    }


    /**
    * Utility method to write and print the list of system properties
    */
    public static void printSystemProperties(){
    	try{
    		// Writes every system property as "key: value" both to a fixed file and to standard
    		// output; an IOException is only printed.
    		BufferedWriter bw = new BufferedWriter(new FileWriter("/scratch/system.properties"));

    	    Properties p = System.getProperties();
    	    Enumeration keys = p.keys();
    	    while (keys.hasMoreElements()) {
    	         String key = (String)keys.nextElement();
    	         String value = (String)p.get(key);
    	         bw.write(key + ": " + value);
    	         bw.newLine();
    	         System.out.println(key + ": " + value);
    	    }
    	    bw.close();
    	    }
    	catch (IOException e) {
    	    	 e.printStackTrace();
    	     }
        }

    /**
    * Utility method to get the tempDir
    */
    public static String getTempDir(){
    	// Copies every system property into a map and then reads XL.HomeDir; if that property is
    	// absent the lookup yields null, and the string concatenation turns it into "null/logs".
    	HashMap<String,String> systemPropertyMap = new HashMap<String,String>();
    	Properties p = System.getProperties();
    	Enumeration keys = p.keys();
    	while (keys.hasMoreElements()) {
    	         String key = (String)keys.nextElement();
    	         String value = (String)p.get(key);
    	         systemPropertyMap.put(key, value);
    	     }
      String XLHOME = systemPropertyMap.get("XL.HomeDir");
      return XLHOME + "/logs";
      }

    /**
    * Method to read the delta changes for the given metadata file
    */
    public List<Entity> readChanges(String fileName) throws OIMUpgradeException{
    	oracle.iam.upgrade.changes.jaxb.Changes entityRoot = null ;
        // The delta file is looked up as a class-path resource under "deltadir". If it is not
        // found, the empty list is returned; if it cannot be unmarshalled, an OIMUpgradeException
        // names the delta file.
        String deltaFile = getDeltaFileName(fileName);
        List<Entity> changedEntities = new ArrayList<Entity>();
        InputStream in = this.getClass().getClassLoader().getResourceAsStream("deltadir/"+deltaFile); 
        if(null!=in){
            try{
            JAXBContext jc2 = JAXBContext.newInstance( "oracle.iam.upgrade.changes.jaxb" );
            Unmarshaller u2 = jc2.createUnmarshaller();
            entityRoot = (oracle.iam.upgrade.changes.jaxb.Changes) u2.unmarshal(in);
            changedEntities  =entityRoot.getEntity();
            }catch(JAXBException e){
            	msg ="Error in marshalling :" + deltaFile;
            	throw new OIMUpgradeException(msg,e);
            }
        }
        return changedEntities;
    }


}
