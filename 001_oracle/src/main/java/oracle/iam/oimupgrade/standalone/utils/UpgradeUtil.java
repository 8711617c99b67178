/*
 * Reads upgrade settings from a property map and uses them to move files between local directories
 * and an MDS repository through MDSUtil. The constructor copies each setting into a public field
 * once. Each import or export call then builds a fresh MDSUtil from the MDS connection fields plus
 * either the import or the export directory. updateTaskDefinitionInMDS stages an XML string as a
 * file and then runs the single-file import on it.
 */
package oracle.iam.oimupgrade.standalone.utils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class UpgradeUtil {

    static Map<String, String> upgProperties = null;

    public String MDS_EXPORT_DIR;
    public String MDS_IMPORT_DIR;
    public String MDS_DB_URL;
    public String MDS_DB_USERNAME;
    public String MDS_DB_PASSWORD;
    public String MDS_APPLICATION_NAME;
    public String DB_TYPE;
    public String DB_URL;
    public String DB_USERNAME;
    public String DB_PASSWORD;
    public String DB_DRIVER;
    public String OIM_HOME_91;
    public String TEMP_FOLDER;
    public String OIM_HOME_11G;

    /**
     * Each field comes from its own key, and the key spelling varies (for example "dbPassWord",
     * "DB_URL", "TEMP_FOLDER"). A key absent from the map leaves its field null, and a null
     * directory concatenates as the text "null", so the staging path would become "null/md2/db".
     */
    public UpgradeUtil(HashMap<String, String> upgProperties) {
        MDS_EXPORT_DIR = upgProperties.get("exportDir");
        MDS_IMPORT_DIR = upgProperties.get("importDir");
        MDS_DB_URL = upgProperties.get("mdsConnectString");
        MDS_DB_USERNAME = upgProperties.get("mdsUserName");
        MDS_DB_PASSWORD = upgProperties.get("mdsPassword");
        MDS_APPLICATION_NAME = upgProperties.get("mdsApplication");
        OIM_HOME_91 = upgProperties.get("oim91Home");
        TEMP_FOLDER = upgProperties.get("TEMP_FOLDER");
        OIM_HOME_11G = upgProperties.get("oim11gHome");
        DB_TYPE = upgProperties.get("dbType");
        DB_URL = upgProperties.get("DB_URL");
        DB_USERNAME = upgProperties.get("dbUserName");
        DB_PASSWORD = upgProperties.get("dbPassWord");
        DB_DRIVER = upgProperties.get("DB_DRIVER");
    }

    /**
     * This method will write the given task definition into the import directory
     * and import it into MDS
     */
    public void updateTaskDefinitionInMDS(String xmlString) {
        try {
            File dbNameSpace = new File(MDS_IMPORT_DIR + "/md2/db");
            if (!dbNameSpace.exists()) {
                dbNameSpace.mkdirs();
            }
            // Deleting and recreating the file means the staged content is only the new xmlString,
            // with no text left from an earlier run.
            File file = new File(MDS_IMPORT_DIR + "/md2/db/task.xml");
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            BufferedWriter out = new BufferedWriter(new FileWriter(file));
            out.write(xmlString);
            out.close();
            // The name passed to the import, "/db/task.xml", leaves out the md2 segment used when
            // writing; MDSUtil is given MDS_IMPORT_DIR as its directory.
            importMDS("/db/task.xml");
        } catch (IOException e2) {
            // Failures are printed and passed on, so callers can tell the import did not happen.
            e2.printStackTrace();
            throw new RuntimeException(e2);
        } catch (Throwable e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Wraps the single name in a one-element list for the same import routine as the list
     * overload; no MDSUtil is kept between calls.
     */
    public void importMDS(String fileName) throws OIMUpgradeException {
        MDSUtil mdsTD = new MDSUtil(MDS_DB_USERNAME, MDS_DB_PASSWORD, MDS_DB_URL, MDS_APPLICATION_NAME, MDS_IMPORT_DIR);
        ArrayList<String> filesForIMport = new ArrayList<String>();
        filesForIMport.add(fileName);
        mdsTD.importMDSData(filesForIMport);
    }

    public void importMDS(ArrayList<String> filesForImport) throws OIMUpgradeException {
        MDSUtil mdsTD = new MDSUtil(MDS_DB_USERNAME, MDS_DB_PASSWORD, MDS_DB_URL, MDS_APPLICATION_NAME, MDS_IMPORT_DIR);
        mdsTD.importMDSData(filesForImport);
    }

    public List exportMDS(String fileName) throws OIMUpgradeException {

        MDSUtil mdsTD = new MDSUtil(MDS_DB_USERNAME, MDS_DB_PASSWORD, MDS_DB_URL, MDS_APPLICATION_NAME, MDS_EXPORT_DIR);
        ArrayList<String> listOfFiles = new ArrayList<String>();

        listOfFiles.add(fileName);
        ArrayList<String> aList = mdsTD.exportMDSData(listOfFiles);
        return aList;
    }

    /**
     * Returns a new empty list on every call; nothing is read from MDS.
     */
    public List getTaskListFromMDS() throws OIMUpgradeException {
        List ootbTaskList = new ArrayList();
        return ootbTaskList;
    }

    /**
     * Takes the in-th node of nl, finds its first descendant element named sTag, and returns the
     * value of that element's first child. For <task><name>Approve</name></task> at index 0 with
     * sTag "name" the result is "Approve"; for <name/>, or when no such element exists, it is
     * null. The node at index in must be an Element or the cast fails.
     */
    private String getTagValue(String sTag, NodeList nl, int in) {
        String x = null;
        if (null != ((Element) nl.item(in)).getElementsByTagName(sTag).item(0) && null != ((Element) ((Element) nl.item(in)).getElementsByTagName(sTag).item(0)).getChildNodes().item(0)) {
            x = ((Element) ((Element) nl.item(in)).getElementsByTagName(sTag).item(0)).getChildNodes().item(0).getNodeValue();

        }
        return x;
    }

}
