/*
 * Adds XML namespace attributes to the root tags of documents stored in a database MDS repository.
 * The constructor opens the instance named TEST_Metadata over one database store, plus a
 * read-committed session that every later read and write uses. getMDSFileAsXML finds documents
 * holding a given element and loads mutable copies. addNameSpaceToXML turns each into text, edits
 * the start tag by string replacement, reparses it, replaces the stored object and flushes once.
 * updateNameSpace runs five such edits and then releases the instance name.
 */
package oracle.iam.oimupgrade.standalone.utils;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.mds.config.MDSConfig;
import oracle.mds.config.MDSConfigurationException;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.ConcurrentMOChangeException;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataExistsException;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.SessionOptions;
import oracle.mds.core.ValidationException;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.query.Condition;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.ElementCondition;
import oracle.mds.query.NameCondition;
import oracle.mds.query.QueryFactory;
import oracle.mds.query.QueryItem;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class MetadataSync {

	private static final String mdsInstanceName = "TEST_Metadata";
	private transient MDSInstance mdsInst;
	private transient MDSSession mdsSess;
	private MetadataXMLSchemaValidator validator = null;

	public MetadataSync(String mdsUserName, String mdsPassword,
			String connectionUrl, String applicationName)
			throws InvalidNamespaceException, MDSConfigurationException,
			MDSConfigurationException, MDSException {

		// Only the thin-driver prefix is added, so callers pass just the part of the URL after
		// "@".
		String jdbcConnectString = "jdbc:oracle:thin:@" + connectionUrl;

		MetadataStore dbMetadataStore = new DBMetadataStore(mdsUserName,
				mdsPassword, jdbcConnectString, applicationName);
		NamespaceConfig dbNamespaceConfig = new NamespaceConfig(
				Namespace.create("/"), dbMetadataStore);
		PConfig persistenceConfig = new PConfig(
				new NamespaceConfig[] { dbNamespaceConfig });
		MDSConfig dbConfig = new MDSConfig(null, persistenceConfig, null);
		mdsInst = MDSInstance.getOrCreateInstance(mdsInstanceName, dbConfig,
				false);
		// Deletes and creates made in addNameSpaceToXML stay pending in this session until
		// flushChanges.
		mdsSess = mdsInst.createSession(new SessionOptions(
				IsolationLevel.READ_COMMITTED, null, null), null);

	}

	/**
	 * entityName is both the tag text to match and the text written back; queryTag, when given, is
	 * the element searched for instead, which is needed when entityName carries attributes, as
	 * "oimplugins xmlns:xsi=..." is searched as "oimplugins".
	 */
	public void addNameSpaceToXML(String entityName, String nameSpace,
			String queryTag) throws UnsupportedUpdateException,
			MetadataNotFoundException, ConcurrentMOChangeException,
			ValidationException, MDSIOException,
			TransformerConfigurationException, TransformerException,
			ParserConfigurationException, SAXException, IOException,
			MetadataExistsException, ReferenceException {

		HashMap<Document, MOReference> docMap = new HashMap<Document, MOReference>();

		if (queryTag != null)
			docMap = getMDSFileAsXML(queryTag, true);
		else
			docMap = getMDSFileAsXML(entityName, true);

		for (Map.Entry<Document, MOReference> entry : docMap.entrySet()) {

			Document xmlDocument = null;
			xmlDocument = entry.getKey();

			TransformerFactory transFactory = TransformerFactory.newInstance();

			Transformer transformer = transFactory.newTransformer();
			StringWriter buffer = new StringWriter();
			// The replacement below works on the serialized start tag, which must match character
			// for character, attributes and their order included.
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION,
					"yes");
			transformer.transform(new DOMSource(xmlDocument),
					new StreamResult(buffer));
			String xml = buffer.toString();

			if (entry
					.getValue()
					.getMOName()
					.getAbsoluteName()
					.equals("/metadata/iam-features-reconciliation/event-definition/EventHandlers.xml"))
				xml = replaceString(
						xml,
						"<eventhandlers xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">",
						"<" + entityName + " " + nameSpace + ">");
			else if (entityName.equals("scheduledTasks xmlns=\"http://xmlns.oracle.com\"")) {
				// Here nameSpace is the complete new tag content, so the old scheduledTasks start
				// tag is swapped for one with the scheduler namespace; the result is printed
				// between banners.
				xml = replaceString(xml, "<" + entityName + ">", "<"
						+ nameSpace + ">");
				System.out.println("********************************");
				System.out.println(xml);
				System.out.println("********************************");

			} else
				xml = replaceString(xml, "<" + entityName + ">", "<"
						+ entityName + " " + nameSpace + ">");

			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			// Reparsing throws SAXException if the edited text is not well formed, ending the loop
			// before this document is deleted and before any flush.
			Document docNew = builder.parse(new InputSource(
					new StringReader(xml)));
			String absolutePath = entry.getValue().getMOName()
					.getAbsoluteName();

			// Replace the stored document with the rewritten one
			mdsSess.deleteMetadataObject(entry.getValue());
			mdsSess.createMetadataObject(absolutePath, docNew);
		}
		// One flush covers every document in the map; an exception earlier in the loop leaves all
		// pending changes unflushed.
		mdsSess.flushChanges();
	}

	/**
	 * Replaces every occurrence left to right and resumes after the inserted text, so a
	 * replacement containing the search string is not matched again: "<a><a>" with "<a>" to "<a
	 * x>" gives "<a x><a x>", the second match found at position 5.
	 */
	private String replaceString(String text, String search, String replace) {
		int pos = 0;
		while (pos < text.length()
				&& (pos = text.indexOf(search, pos)) >= 0) {
			text = text.substring(0, pos) + replace
					+ text.substring(pos + search.length(), text.length());
			pos += replace.length();
		}
		return text;
	}

	/**
	 * Matches documents named under "/" with pattern "%" that also contain the element, printing
	 * each path. With mutable true a mutable copy is fetched through the session and keyed to that
	 * copy's reference, which addNameSpaceToXML later deletes.
	 */
	public HashMap<Document, MOReference> getMDSFileAsXML(String entityName,
			boolean mutable) throws UnsupportedUpdateException,
			MetadataNotFoundException {
		Document doc = null;

		HashMap<Document, MOReference> docMap = new HashMap<Document, MOReference>();
		QueryItem tag = new QueryItem(null, entityName);
		ElementCondition elementcondition = ConditionFactory
				.createElementCondition(tag);
		NameCondition filecondition = ConditionFactory.createNameCondition("/",
				"%", true);
		Condition condition = filecondition.and(elementcondition);
		DocumentQuery docQuery = QueryFactory.createDocumentQuery(mdsInst,
				condition);
		Iterator<DocumentResult> results = docQuery.execute();
		while (results.hasNext()) {
			DocumentResult result = results.next();
			MOReference moref = result.getMOName().getMDSReference()
					.getMOReference();
			MetadataObject mobj = null;
			String fileName = moref.getMOName().getAbsoluteName();
			System.out.println(fileName);

			mobj = mdsSess.getMetadataObject(moref);
			if (!mutable) {
				doc = mobj.getDocument();
				docMap.put(doc, moref);
			} else {
				mobj = mdsSess.getMutableMO(mobj.getReference());
				doc = mobj.getDocument();
				docMap.put(doc, mobj.getReference());
			}
		}
		return docMap;
	}

	/**
	 * Each of the five calls flushes its own changes before the next runs; the last two pass a
	 * queryTag because their entityName carries attributes.
	 */
	public void updateNameSpace() throws TransformerConfigurationException,
			TransformerException, ParserConfigurationException, SAXException,
			IOException, UnsupportedUpdateException,
			MetadataNotFoundException, ConcurrentMOChangeException,
			ValidationException, MDSIOException, MDSException {

		System.out.println("Namespace update starts.......");

		addNameSpaceToXML(
				"SIL",
				"xmlns=\"http://xmlns.oracle.com/oim/sil/config\" version=\"11.1.1.000\"",
				null);

		addNameSpaceToXML(
				"SILRegistration",
				"xmlns=\"http://xmlns.oracle.com/oim/sil/registration\" version=\"11.1.1.000\"",
				null);

		addNameSpaceToXML(
				"eventhandlers",
				"xmlns=\"http://www.oracle.com/schema/oim/platform/kernel\" "
						+ "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
						+ "xsi:schemaLocation=\"http://www.oracle.com/schema/oim/platform/kernel "
						+ "orchestration-handlers.xsd\"", null);

		addNameSpaceToXML(
				"oimplugins xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"",
				"xsi:schemaLocation=\"http://www.oracle.com/schema/oim/plugin plugin.xsd\"",
				"oimplugins");

		addNameSpaceToXML(
				"scheduledTasks xmlns=\"http://xmlns.oracle.com\"",
				"scheduledTasks xmlns=\"http://xmlns.oracle.com/oim/scheduler\"",
				"scheduledTasks");
		System.out.println("Completed addition of the namespaces !!!!");
		// Released like MDSUtil's instance, so that the later steps create theirs under the name.
		MDSInstance.releaseInstance(mdsInstanceName);

	}

	/**
	 * Prints the document indented between banner lines; transformer failures are printed to
	 * standard error, not thrown.
	 */
	private static void writeDocument(Document document) {

		System.out
				.println("*********************************document*********************************");

		try {

			Transformer transformer = TransformerFactory.newInstance()
					.newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			StreamResult result = new StreamResult(new StringWriter());
			DOMSource source = new DOMSource(document);
			transformer.transform(source, result);
			String xmlString = result.getWriter().toString();
			System.out.println(xmlString);

		} catch (TransformerConfigurationException e) {
			e.printStackTrace();
		} catch (TransformerFactoryConfigurationError e) {
			e.printStackTrace();
		} catch (TransformerException e) {
			e.printStackTrace();
		}

		System.out
				.println("**************************************************************************");
	}

}
