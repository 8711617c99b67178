/*
 * Validates a DOM document against an XSD chosen from the classpath by the document's root tag.
 * The constructor picks and compiles the schema; validateXML then checks documents against it
 * through one Validator created on first use and reused.
 */
package oracle.iam.oimupgrade.standalone.utils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class MetadataXMLSchemaValidator {

	Schema	schema;
	Validator validator;

	public MetadataXMLSchemaValidator(Document doc) throws SAXException,
			FileNotFoundException {

		StreamSource schemaFile = getSchemaFile(doc);
		loadSchema(schemaFile);
	}

	/**
	 * Calling this again replaces the schema, but a validator already created keeps the earlier
	 * one.
	 */
	public void loadSchema(StreamSource schemaFile) throws SAXException {
		String language = XMLConstants.W3C_XML_SCHEMA_NS_URI;
		SchemaFactory factory = SchemaFactory.newInstance(language);
		schema = factory.newSchema(schemaFile);
	}

	public void validateXML(Document xmlDoc) throws SAXException, IOException,
			Exception {

		getValidator().validate(new DOMSource(xmlDoc));
	}

	/**
	 * A JAXP Validator is not thread-safe, so this shared one must be used by one thread at a
	 * time.
	 */
	private Validator getValidator() throws Exception {

		if (validator == null) {
			validator = schema.newValidator();
		}
		return validator;
	}

	/**
	 * Five root tags are recognised, SILConfig, SILRegistration, eventhandlers, oimplugins and
	 * scheduledTasks, each mapped to one xsd under schema/; getTagName includes any prefix, so a
	 * prefixed root matches none.
	 */
	private StreamSource getSchemaFile(Document doc)
			throws FileNotFoundException {

		InputStream inputStream = null;

		if (doc.getDocumentElement().getTagName().equals("SILConfig")) {
			
			inputStream = getClass().getClassLoader().getResourceAsStream(
					"schema/SILConfig.xsd");

		} else if (doc.getDocumentElement().getTagName()
				.equals("SILRegistration")) {
			inputStream = getClass().getClassLoader().getResourceAsStream(
					"schema/Registration.xsd");

		} else if (doc.getDocumentElement().getTagName()
				.equals("eventhandlers")) {

			inputStream = getClass().getClassLoader().getResourceAsStream(
					"schema/orchestration-handlers.xsd");

		} else if (doc.getDocumentElement().getTagName().equals("oimplugins")) {

			inputStream = getClass().getClassLoader().getResourceAsStream(
					"schema/plugin.xsd");

		} else if (doc.getDocumentElement().getTagName()
				.equals("scheduledTasks")) {

			inputStream = getClass().getClassLoader().getResourceAsStream(
					"schema/ScheduleTask.xsd");

		}
		
		// A null stream comes both from an unknown root tag and from a missing resource; either
		// ends in FileNotFoundException.
		if (inputStream != null) {

			StreamSource streamSource = new StreamSource(inputStream);
			return streamSource;

		} else {
			throw new FileNotFoundException("XSD File not found !!");
		}
	}
}
