package oracle.iam.oimupgrade.standalone.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.logging.Logger;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.mdstransferlisteners.util.CommonUtil;

/**
 * This class syncs entity definition metadata: it exports the metadata files,
 * marks their entity-type elements as non child entities and imports them back.
 * It uses UpgradeUtil to import/export metadata files.
 */
public class SyncEntityMetaData {

  private static Logger localLogger = null;
  
  private String msg = "";

  /*
   * Following are relative paths of these MDS files.
   */
  private static String ROLE_XML_LOCATION 		= "/db/identity/entity-definition/Role.xml";
  private static String ROLECATEGORY_XML_LOCATION = "/db/identity/entity-definition/RoleCategory.xml";
  private static String ORGANIZATION_XML_LOCATION = "/db/identity/entity-definition/Organization.xml";
  private static String lineSeparator = null;
  

  /**
   * Steps run in order: export the three files, rewrite them into the import tree, then import
   * them back.
   */
  public void sync(String mdsUserName, String mdsPassword, String mdsConnectString, String mdsApplicationName,String reportDir) throws OIMUpgradeException {
	  
	  // Rewritten lines end with the platform line separator, not the separator of the exported
	  // file.
	  lineSeparator = System.getProperty("line.separator");
	  String exportDir = reportDir+File.separator+"mds_export";
	  String importDir =reportDir+File.separator+"mds_import";
	  
	  String sourceDir =reportDir+File.separator+"sourceDir";
	  createDirectory(sourceDir);
	  String targetDir =reportDir+File.separator+"targetDir";
	  createDirectory(targetDir);
	  String mergeDir =reportDir+File.separator+"mergeDir";
	  createDirectory(mergeDir);
	  
	  HashMap<String, String> upgProperties  = new HashMap<String, String>();
	  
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
	  upgradeUtil.exportMDS(ROLE_XML_LOCATION);
	  upgradeUtil.exportMDS(ROLECATEGORY_XML_LOCATION);
	  upgradeUtil.exportMDS(ORGANIZATION_XML_LOCATION);
	  

	  syncMetaData(ROLE_XML_LOCATION, exportDir, importDir);
	  syncMetaData(ROLECATEGORY_XML_LOCATION, exportDir, importDir);
	  syncMetaData(ORGANIZATION_XML_LOCATION, exportDir, importDir);
	  
	  upgradeUtil.importMDS(ROLE_XML_LOCATION);
	  upgradeUtil.importMDS(ROLECATEGORY_XML_LOCATION);
	  upgradeUtil.importMDS(ORGANIZATION_XML_LOCATION);
	  
  }
  
  /**
   * This method Syncs source and target metadata file
   * @param mds_path Metadata file relative path
   * @param exportDir Metadata source directory path
   * @param importDir Metadata target directory path
   * @throws OIMUpgradeException 
   */
  private void syncMetaData(String mds_path, String exportDir, String importDir) throws OIMUpgradeException{
	  
	  StringBuffer sb = new StringBuffer("");
	  // The exported copy is read from exportDir/md2 plus the MDS path and written to the same
	  // relative path under importDir/md2.
	  File f = new File(exportDir+File.separator+"md2"+mds_path);
	  new File(importDir+File.separator+"md2"+mds_path).delete();
	  String str;
	 
	  try{
		  BufferedReader br = new BufferedReader (new FileReader(f));
		  try {
			  while ((str = br.readLine()) != null) {
				  str = processStr(str);

				  // Output is buffered in blocks under 4096 characters; when the next line would
				  // reach the limit, the buffer is appended to the file and a new one starts with
				  // that line.
				  if(sb.length()+str.length() < 4096) {
					  sb = sb.append(str);
					  sb = sb.append(lineSeparator);

				  }
				  else{
					  // Buffer is full: append it to the import file and start a new one
					  try {
						  String dirName = CommonUtil.getDirectory(mds_path);
						  CommonUtil.getFileName(mds_path);
						  File dir = new File(importDir+File.separator+"md2"+File.separator+dirName);
						  if(!dir.exists()){
							  dir.mkdirs();
						  }
				
						  File importFile = new File(importDir+File.separator+"md2"+mds_path);

						  // The writer opens in append mode; an import file left by an earlier
						  // run is removed before reading starts.
						  BufferedWriter bw = new BufferedWriter (new FileWriter(importFile, true));
						  bw.write(sb.toString());
						  bw.flush();
						  bw.close();
				
					  } catch (IOException e) {
						  msg = "Error in writing metadata :"+mds_path;
						  e.printStackTrace();
						  throw new OIMUpgradeException(	msg, e );
					  }
					  sb = new StringBuffer("");
					  sb = sb.append(str);
					  sb = sb.append(lineSeparator);
				  }
			  }} catch (IOException e) {
				  msg = "Error in reading metadata :"+mds_path;
				  e.printStackTrace();
				  throw new OIMUpgradeException(	msg, e );
			  }
	  }catch (FileNotFoundException e) {
		  msg = "Error in reading metadata :"+mds_path;
		  e.printStackTrace();
		  throw new OIMUpgradeException(	msg, e );
	  }
	 
	  // The last partial buffer is always written, so a file with lines also ends up with its
	  // closing content; an empty export still creates an empty import file.
	  try {
		  String dirName = CommonUtil.getDirectory(mds_path);
		  CommonUtil.getFileName(mds_path);
		  File dir = new File(importDir+File.separator+"md2"+File.separator+dirName);
		  if(!dir.exists()){
			  dir.mkdirs();
		  }
						
		  File importFile = new File(importDir+File.separator+"md2"+mds_path);
		  BufferedWriter bw = new BufferedWriter (new FileWriter(importFile, true));
		  bw.write(sb.toString());
		  bw.flush();
		  bw.close();
						
	  } catch (IOException e) {
		  msg = "Error in writing metadata :"+mds_path;
		  e.printStackTrace();
		  throw new OIMUpgradeException(	msg, e );
	  }
  }
  
  // Adds child-entity="false" to an entity-type element that lacks it
  private String processStr(String line){
	  String returnString = line;
	  int index;
	  // Any line that contains "<entity-type" and no "child-entity" is rebuilt: content before
	  // the match is kept. For example "  <entity-type name=\"x\">" becomes "  <entity-type
	  // child-entity=\"false\" name=\"x\">".
	  if((index=returnString.indexOf("<entity-type"))!= -1){
		  if(returnString.indexOf("child-entity") == -1){
			  String prefix = returnString.substring(0, index);
			  index = index + ("<entity-type").length();
			  returnString = returnString.substring(index);
			  returnString = prefix+"<entity-type child-entity=\"false\""+returnString;
		  }
	  }
	  return returnString;
  }
  
  
  private void createDirectory(String dirPath){
	  File f = new File(dirPath);
	  if(!f.exists()){
		  f.mkdirs();
	  }
	  
  }
}
