/*
 * Loads a request data set XML file with JAXB and writes a modified copy back out. The constructor
 * takes the directory and file name from the "exportDir" and "fileName" map entries and unmarshals
 * at once, exposing the root's attribute and attribute reference lists through getters. marshal
 * replaces both lists on the root with the ones given and writes the root to a new directory and
 * file. The root sits in a static field, so every instance shares the root loaded by the most
 * recently constructed one, and marshal writes that root whichever instance it is called on.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.requestDataSetGeneration.jaxb.Attribute;
import oracle.iam.requestDataSetGeneration.jaxb.AttributeReference;
import oracle.iam.requestDataSetGeneration.jaxb.RequestDataSet;

public class RequestUtil {
	HashMap<String, String> upgProperties = null;
	private String importDir = "";
	private String exportDir = "";
	private String fileName = "";
	private String msg = "";
	/**
	 * Static, so each new instance's readEntity overwrites it.
	 */
	private static RequestDataSet entityRoot = null;
	private List<AttributeReference> listAttributeReferences = null;
	private List<Attribute> listAttributes = null;

	public RequestUtil(HashMap<String, String> upgProperties)
			throws OIMUpgradeException {
		this.upgProperties = upgProperties;
		this.exportDir = upgProperties.get("exportDir");
		this.fileName = upgProperties.get("fileName");
		readEntity();
	}

	/**
	 * Any failure, including a missing file or a root element of another type, is wrapped in
	 * OIMUpgradeException naming the file.
	 */
	private void readEntity() throws OIMUpgradeException {
		JAXBContext jaxbContext = null;
		try {
			// create a context from the ObjectFactory
			jaxbContext = JAXBContext
					.newInstance("oracle.iam.requestDataSetGeneration.jaxb");
			// create an unmarshaller
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

			File entityFile = null;

			entityFile = new File(this.exportDir + "/" + this.fileName);
			entityRoot = (RequestDataSet) unmarshaller.unmarshal(entityFile);
			this.listAttributeReferences = entityRoot.getAttributeReference();
			this.listAttributes = entityRoot.getAttribute();
		} catch (Exception e) {
			this.msg = ("Unable to read " + this.fileName);
			throw new OIMUpgradeException(this.msg, e);
		}
	}

	/**
	 * Does nothing when no root has been loaded. The root's lists are cleared before the given
	 * lists are copied in, so passing the lists the getters returned could empty them first;
	 * mergeEntity passes new ArrayLists. A missing output directory is created before writing.
	 */
	public void marshal(List<AttributeReference> listAttributeReferences,
			List<Attribute> listAttributes, String directory, String fileName)
			throws OIMUpgradeException {
		try {
			JAXBContext jaxbContext = JAXBContext
					.newInstance("oracle.iam.requestDataSetGeneration.jaxb");
			Marshaller marshaller = jaxbContext.createMarshaller();
			if (null != entityRoot) {
				entityRoot.getAttributeReference().clear();
				entityRoot.getAttributeReference().addAll(
						listAttributeReferences);
				entityRoot.getAttribute().clear();
				entityRoot.getAttribute().addAll(listAttributes);
				// "jaxb.formatted.output" is the key behind Marshaller.JAXB_FORMATTED_OUTPUT and
				// produces indented XML.
				marshaller.setProperty("jaxb.formatted.output", true);
				File file = new File(directory);
				if (!file.exists())
					file.mkdirs();
				marshaller.marshal(entityRoot, new FileOutputStream(directory
						+ "/" + fileName));
			}
		} catch (PropertyException e) {
			this.msg = ("Error in marshalling:" + fileName);
			throw new OIMUpgradeException(this.msg, e);
		} catch (FileNotFoundException e) {
			this.msg = ("Error in marshalling:" + fileName);
			throw new OIMUpgradeException(this.msg, e);
		} catch (JAXBException e) {
			this.msg = ("Error in marshalling:" + fileName);
			throw new OIMUpgradeException(this.msg, e);
		}
	}

	public List<AttributeReference> getListAttributeReferences() {
		return this.listAttributeReferences;
	}

	public void setListAttributeReferences(
			List<AttributeReference> listAttributeReferences) {
		this.listAttributeReferences = listAttributeReferences;
	}

	public List<Attribute> getListAttributes() {
		return this.listAttributes;
	}

	public void setListAttributes(List<Attribute> listAttributes) {
		this.listAttributes = listAttributes;
	}
}
