package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.upgrade.changes.jaxb.Entity;
import oracle.iam.upgrade.changes.jaxb.Param;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Merges an event handlers file from the source and target exports, following the add, update and
 * delete changes recorded for it. Handlers are the child elements of the root, told apart by their
 * "name" attribute; the changes name them in Params called "name".
 */
public class MergeEventHandlerUtil {

	/**
	 * Same flow as MergeTaskUtil.mergeEntity: the result keeps the target handlers that are not
	 * deleted or updated, followed by the source handlers that are added or updated.
	 */
	public static Document mergeEntity(Document sourceDoc, Document targetDoc,
			String entityXMLName, String TEMPDIR, String TARGETDIR,
			String SOURCEDIR, String MERGEDIR) throws OIMUpgradeException {
		// Both inputs are written to the temporary folders before targetDoc is changed in place,
		// so those copies hold the unmerged documents.
		String directory = CommonUtil.getDirectory(entityXMLName);
		String fileName = CommonUtil.getFileName(entityXMLName);
		CommonUtil.write(sourceDoc, TEMPDIR + "/" + SOURCEDIR + directory, fileName);
		CommonUtil.write(targetDoc, TEMPDIR + "/" + TARGETDIR + directory, fileName);
		List<Entity> changes = new CommonUtil().readChanges(entityXMLName);
		// With no changes the target is returned untouched and nothing is written to the merge
		// folder.
		if (changes.isEmpty()) {
			return targetDoc;
		}
		List<String> toBeAdded = new ArrayList<String>();
		List<String> toBeDeleted = new ArrayList<String>();
		for (Entity entity : changes) {
			for (Param param : entity.getParam()) {
				if (!param.getName().equals("name")) {
					continue;
				}
				// An update is put in both lists: the target copy is dropped and the source copy
				// added. Any operation other than "add" or "delete" acts as an update.
				if (!entity.getOperation().equals("add")) {
					toBeDeleted.add(param.getValue());
				}
				if (!entity.getOperation().equals("delete")) {
					toBeAdded.add(param.getValue());
				}
			}
		}
		Element targetRoot = targetDoc.getDocumentElement();
		// getHandlers returns a fixed list, so removing nodes here cannot skip siblings the way
		// walking the live NodeList would.
		for (Element handler : getHandlers(targetRoot)) {
			if (toBeDeleted.contains(handler.getAttribute("name"))) {
				targetRoot.removeChild(handler);
			}
		}
		for (Element handler : getHandlers(sourceDoc.getDocumentElement())) {
			if (toBeAdded.contains(handler.getAttribute("name"))) {
				// Deep import because the node belongs to sourceDoc. Appended at the end, so
				// updated handlers move after the kept ones.
				targetRoot.appendChild(targetDoc.importNode(handler, true));
			}
		}
		CommonUtil.write(targetDoc, TEMPDIR + "/" + MERGEDIR + directory, fileName);
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			// The result is re-read from the written file. A DOCTYPE is refused, and a file that
			// has one ends in OIMUpgradeException.
			return dbf.newDocumentBuilder().parse(TEMPDIR + "/" + MERGEDIR + "/" + entityXMLName);
		} catch (ParserConfigurationException e) {
			throw new OIMUpgradeException("Error in reading the merged Document : " + entityXMLName, e);
		} catch (SAXException e) {
			throw new OIMUpgradeException("Error in reading the merged Document : " + entityXMLName, e);
		} catch (IOException e) {
			throw new OIMUpgradeException("Error in reading the merged Document : " + entityXMLName, e);
		}
	}

	/**
	 * Only element children with a "name" attribute. Text, comments and unnamed elements are never
	 * deleted or copied.
	 */
	private static List<Element> getHandlers(Element root) {
		List<Element> handlers = new ArrayList<Element>();
		NodeList children = root.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE && ((Element) child).hasAttribute("name")) {
				handlers.add((Element) child);
			}
		}
		return handlers;
	}
}
