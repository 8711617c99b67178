/*
 * Loads one configuration file into a JAXB XmlConfig root and writes such roots back to disk. The
 * constructor reads exportDir/fileName into a static root shared by all instances, which callers
 * fetch through getEntityRoot. marshal writes whichever root it is given into a directory,
 * creating the directory first.
 */
package oracle.iam.oimupgrade.standalone.utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.HashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;

import oracle.iam.config.jaxb.XmlConfig;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

public class OimConfigUtil {

	HashMap<String, String> upgProperties = null;
	private String importDir = "";
	private String exportDir = "";
	private String fileName = "";
	private String msg = "";
	private static XmlConfig entityRoot = null;

	public OimConfigUtil(HashMap<String, String> upgProperties)
			throws OIMUpgradeException {

		this.upgProperties = upgProperties;

		// Only exportDir and fileName are read from the map; a missing key gives null, and the
		// path then reads like "null/oim-config.xml".
		exportDir = upgProperties.get("exportDir");

		fileName = upgProperties.get("fileName");

		readEntity();
	}


	/**
	 * Read failures are printed and rethrown; entityRoot then keeps its previous value, which may be
	 * null or a root from an earlier read.
	 */
	private void readEntity() throws OIMUpgradeException {

		JAXBContext jaxbContext = null;

		try {
			
			jaxbContext = JAXBContext.newInstance("oracle.iam.config.jaxb");
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

			File entityFile = null;

			entityFile = new File(exportDir + "/" + fileName);
			entityRoot = (XmlConfig) unmarshaller.unmarshal(entityFile);
			// The return value is discarded; a null root fails here with NullPointerException,
			// which the catch below reports as an unreadable file.
			entityRoot.getCallbackOwsmSecurityPolicy();

		} catch (Exception e) {
			msg = "Unable to read "
					+ fileName;
			e.printStackTrace();
			throw new OIMUpgradeException(msg, e);
		}

	}

	/**
	 * The entityRoot parameter hides the static field, so the argument is written, not the stored
	 * root; a null argument writes no file and raises no error.
	 */
	public void marshal(XmlConfig entityRoot, String directory,
			String fileName) throws OIMUpgradeException {

		try {
			
			JAXBContext jaxbContext = JAXBContext.newInstance("oracle.iam.config.jaxb");
			Marshaller marshaller = jaxbContext.createMarshaller();

			File marshalDir = new File(directory);

			if (!marshalDir.exists()) {

				marshalDir.mkdirs();
			}

			if (null != entityRoot) {
				// The target is directory, "/", then fileName, for example
				// /r/mds_import/md2/db/oim-config.xml.
				marshaller.marshal(entityRoot, new FileOutputStream(directory
						+ "/" + fileName));
			}
		}

		catch (PropertyException e) {
			msg = "Error in marshalling the file :"
					+ fileName;
			e.printStackTrace();
			throw new OIMUpgradeException(msg, e);
		} catch (FileNotFoundException e) {
			msg = "Error in marshalling the file :"
					+ fileName;
			e.printStackTrace();
			throw new OIMUpgradeException(msg, e);
		} catch (JAXBException e) {
			msg = "Error in marshalling the file :"
					+ fileName;
			e.printStackTrace();
			throw new OIMUpgradeException(msg, e);
		}
	}


	
	public static XmlConfig getEntityRoot() {
		return entityRoot;
	}

	/**
	 * Replaces the root seen by every instance and by later getEntityRoot calls.
	 */
	public static void setEntityRoot(XmlConfig entityRoot) {
		OimConfigUtil.entityRoot = entityRoot;
	}
}
