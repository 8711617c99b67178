/*
 * Updates the LDAP event-handler metadata in MDS during an upgrade. update() first prepares the
 * export, import, source, target and merge folders under reportDir. It then calls isLDAPenabled,
 * which counts MDS_PATHS rows for the event-handler path over a direct JDBC connection. Only when
 * that count is nonzero does update() export the current file, write the bundled
 * schema/EventHandlers.xml into the import tree, parse both documents and pass them to
 * MergeEventHandlerUtil for a conflict report. After that it imports the same path back through
 * UpgradeUtil.
 */
package oracle.iam.oimupgrade.standalone.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.mdstransferlisteners.util.CommonUtil;
import oracle.iam.oimupgrade.mdstransferlisteners.util.MergeEventHandlerUtil;
import oracle.jdbc.driver.OracleDriver;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 *  This class contains the APIs to support the update of EventHandlers.xml
 * 
 */
public class UpdateEventHandlers {

private static Logger localLogger = null;
	
	private String msg = "";
	
	/*
	 * Following are relative paths of these MDS files.
	 */
	private static String LDAP_EVENT_HANDLER_LOCATION 		= "/db/ldapMetadata/EventHandlers.xml";
	
public UpdateEventHandlers(){
	
}
public void update(String mdsUserName, String mdsPassword, String mdsConnectString, String mdsApplicationName,String reportDir) throws OIMUpgradeException {
  
  String exportDir = reportDir+File.separator+"mds_export";
  String importDir =reportDir+File.separator+"mds_import";
  
  String sourceDir =reportDir+File.separator+"sourceDir";
  createDirectory(sourceDir);
  String targetDir =reportDir+File.separator+"targetDir";
  createDirectory(targetDir);
  String mergeDir =reportDir+File.separator+"mergeDir";
  createDirectory(mergeDir);
  
  HashMap<String, String> upgProperties  = new HashMap<String, String>();
  
  // Both trees need an md2 subfolder, because file paths are built as folder + md2 + MDS path, for
  // example reportDir/mds_export/md2/db/ldapMetadata/EventHandlers.xml.
  File dirExport = new File(exportDir+"/md2");
  if(!dirExport.exists()) 
	  dirExport.mkdirs();
  
  File dirImport = new File(importDir+"/md2");
  if(!dirImport.exists()) 
	  dirImport.mkdirs();
  
  upgProperties.put("exportDir", exportDir);
  upgProperties.put("importDir", importDir);
  upgProperties.put("mdsUserName", mdsUserName);
  upgProperties.put("mdsPassword", mdsPassword);
  upgProperties.put("mdsConnectString", mdsConnectString);
  upgProperties.put("mdsApplication", mdsApplicationName);  
  
  
  UpgradeUtil upgradeUtil = new UpgradeUtil(upgProperties);
  
  // Uses the MDS credentials for a plain JDBC connection. When this returns false, nothing is
  // exported, written, merged or imported.
  boolean ldapEnabled = isLDAPenabled( mdsUserName,  mdsPassword,  mdsConnectString,  mdsApplicationName);
  
  if(ldapEnabled){
    System.out.println("This setup was detected as LDAP enabled, loading the new handlers");
    //1. Export mds files first
    upgradeUtil.exportMDS(LDAP_EVENT_HANDLER_LOCATION);
    
    // The replacement handlers come from the class path rather than from MDS, so they must be
    // packaged with this code.
    InputStream in = this.getClass().getClassLoader().getResourceAsStream("schema/EventHandlers.xml");
    
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    Document sourceDoc;
    Document targetDoc;
    
    try {
          
      DocumentBuilder builder = dbf.newDocumentBuilder();
      InputSource inSource = new InputSource(in);
      sourceDoc = builder.parse(inSource);
      String directory = CommonUtil.getDirectory(LDAP_EVENT_HANDLER_LOCATION);
      String fileName = CommonUtil.getFileName(LDAP_EVENT_HANDLER_LOCATION);
      // The bundled document is written to the import tree before the exported copy is parsed. A
      // parse failure on the exported file therefore still leaves this written file in place.
      CommonUtil.write(sourceDoc, importDir + File.separator + "md2" +File.separator + directory, fileName);

      FileInputStream fi = new FileInputStream(exportDir + File.separator + "md2" + LDAP_EVENT_HANDLER_LOCATION);
      InputSource inTarget = new InputSource(fi);
      targetDoc = builder.parse(inTarget);
    } catch (ParserConfigurationException e) {
      msg = "Error in generating document  for  LDAP EventHandler";
      e.printStackTrace();
      throw new OIMUpgradeException(  msg, e );
    } catch (SAXException e) {
      msg = "Error in generating documentfor  LDAP EventHandler";
      e.printStackTrace();
      throw new OIMUpgradeException(  msg, e );
    } catch (IOException e) {
      msg = "Error in generating document for  LDAP EventHandler";
      e.printStackTrace();
      throw new OIMUpgradeException(  msg, e );
    }
    System.out.println("Generating Conflict Report");
    // The bundled document is passed as the source and the exported MDS copy as the target.
    // sourceDir, targetDir and mergeDir are the folders created at the start of update().
    MergeEventHandlerUtil.mergeEntity(sourceDoc, targetDoc, LDAP_EVENT_HANDLER_LOCATION, reportDir, targetDir, sourceDir, mergeDir);
    
    
    // Runs only after the merge has returned, so the import sees whatever the merge step left in
    // the import tree.
    upgradeUtil.importMDS(LDAP_EVENT_HANDLER_LOCATION);
    
    
  }
  
  
}
private boolean isLDAPenabled(String mdsUserName, String mdsPassword, String mdsConnectString, String mdsApplicationName) throws OIMUpgradeException{
  boolean ldapEnabled = false;
  
  Connection conn;
  int countMDSFilesRequired = 0;
  
  try {
          
          // Registers the Oracle driver on every call, which allows getConnection to resolve the
          // MDS connect string.
          DriverManager.registerDriver (new OracleDriver());
          
          // Get the Connection
          conn =  DriverManager.getConnection(mdsConnectString, mdsUserName, mdsPassword);
          
          if (null != conn){
            
            // Any nonzero count means the LDAP handler file exists in MDS. For example, a count of
            // 1 makes the result true, and a count of 0 keeps it false.
            String query = "select count(*) as NO_OF_MDS_FILES from MDS_PATHS where PATH_FULLNAME='"+LDAP_EVENT_HANDLER_LOCATION+"'";
              Statement stmt = conn.createStatement();
              ResultSet rs = stmt.executeQuery(query);
              // count(*) yields a single row, so the loop reads one value.
              while( rs.next()){
                countMDSFilesRequired = rs.getInt("NO_OF_MDS_FILES");
              }
              if(countMDSFilesRequired == 0){
                ldapEnabled = false;
              }
              else{
              ldapEnabled = true;
              }
          }            
      } catch (SQLException e) {
          msg = "Error in making connection to MDS Schema ";
          e.printStackTrace();
          throw new OIMUpgradeException(  msg, e );
      }
 return ldapEnabled;
}
		
private void createDirectory(String dirPath){
		  File f = new File(dirPath);
		  if(!f.exists()){
			  f.mkdirs();
		  }
		  
}
		
}
