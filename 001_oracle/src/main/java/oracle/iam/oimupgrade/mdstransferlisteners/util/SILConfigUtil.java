/*
 * Loads a SIL configuration XML with JAXB and writes a changed SIL back out. The constructor reads
 * "exportDir" and "fileName" from the map and unmarshals immediately. It keeps the JAXBElement
 * wrapper in a static field and its SIL value per instance. marshal puts the given SIL into that
 * shared wrapper and writes it, so the output reuses the root element of the file most recently
 * read by any instance.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.HashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.sod.sil.jaxb.SIL;

public class SILConfigUtil {
	HashMap<String, String> upgProperties = null;
	private String importDir = "";
	private String exportDir = "";
	private String fileName = "";
	private String msg = "";
	private SIL sil = null;
	/**
	 * Static, so it holds the wrapper from whichever instance read its file last.
	 */
	private static JAXBElement<SIL> entityRoot = null;

	public SILConfigUtil(HashMap<String, String> upgProperties)
			throws OIMUpgradeException {
		this.upgProperties = upgProperties;
		this.exportDir = upgProperties.get("exportDir");
		this.fileName = upgProperties.get("fileName");
		readEntity();
	}

	/**
	 * The unchecked cast assumes the file's root unmarshals to a JAXBElement; any failure here is
	 * rethrown as OIMUpgradeException naming the file.
	 */
	@SuppressWarnings("unchecked")
	private void readEntity() throws OIMUpgradeException {
		JAXBContext jaxbContext = null;
		try {
			// create a context from the ObjectFactory
			jaxbContext = JAXBContext.newInstance("oracle.iam.sod.sil.jaxb");
			// create an unmarshaller
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

			File entityFile = null;

			entityFile = new File(this.exportDir + "/" + this.fileName);
			entityRoot = (JAXBElement<SIL>) unmarshaller.unmarshal(entityFile);
			this.sil = entityRoot.getValue();
		} catch (Exception e) {
			this.msg = ("Unable to read " + this.fileName);
			throw new OIMUpgradeException(this.msg, e);
		}
	}

	/**
	 * A null sil writes nothing. Otherwise the shared wrapper's value is replaced, any missing
	 * output directory is created, and the wrapper is written to directory/fileName.
	 */
	public void marshal(SIL sil, String directory, String fileName)
			throws OIMUpgradeException {
		try {
			JAXBContext jaxbContext = JAXBContext
					.newInstance("oracle.iam.sod.sil.jaxb");
			Marshaller marshaller = jaxbContext.createMarshaller();
			if (null != sil) {
				entityRoot.setValue(sil);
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

	public SIL getSil() {
		return this.sil;
	}

	public void setSil(SIL sil) {
		this.sil = sil;
	}
}
