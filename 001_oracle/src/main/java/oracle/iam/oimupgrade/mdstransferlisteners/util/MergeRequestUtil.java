/*
 * Merges a request data set XML during upgrade. Attributes and attribute references named in the
 * entity's change list come from the source copy, and everything else comes from the target copy.
 * mergeEntity writes both DOM documents to per-side folders under a temp directory, reads the
 * change list, and loads each side through RequestUtil. It then builds merged lists with the two
 * private merge helpers, marshals them into the merge folder and parses that file back into a DOM.
 * The target RequestUtil must be built after the source one, because RequestUtil keeps its parsed
 * root in a static field and marshal writes into whichever root was read last.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.requestDataSetGeneration.jaxb.Attribute;
import oracle.iam.requestDataSetGeneration.jaxb.AttributeReference;
import oracle.iam.upgrade.changes.jaxb.Entity;
import oracle.iam.upgrade.changes.jaxb.Param;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class MergeRequestUtil {
	/**
	 * Shared by all calls; it only holds the last error text built before an OIMUpgradeException
	 * is thrown.
	 */
	private static String msg = "";

	/**
	 * Returns targetDoc unchanged when the entity has no recorded changes. Otherwise it returns a
	 * freshly parsed merged document, and wraps parser set-up, parse and I/O failures in an
	 * OIMUpgradeException naming the entity.
	 */
	public static Document mergeEntity(Document sourceDoc, Document targetDoc,
			String entityXMLName, String TEMPDIR, String TARGETDIR,
			String SOURCEDIR, String MERGEDIR) throws OIMUpgradeException {
		String directory = CommonUtil.getDirectory(entityXMLName);
		String fileName = CommonUtil.getFileName(entityXMLName);
		// Both sides are written to disk first because RequestUtil only loads from a directory and
		// file name taken from the map, not from a DOM.
		CommonUtil.write(sourceDoc, TEMPDIR + "/" + SOURCEDIR + directory,
				fileName);
		CommonUtil.write(targetDoc, TEMPDIR + "/" + TARGETDIR + directory,
				fileName);
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("exportDir", TEMPDIR + "/" + SOURCEDIR + directory);
		properties.put("fileName", fileName);
		CommonUtil commonUtil = new CommonUtil();
		List<Entity> deltaAttributes = commonUtil.readChanges(entityXMLName);
		// An empty change list returns before any unmarshalling, so no merge file is written for
		// this entity.
		if (deltaAttributes.isEmpty())
			return targetDoc;

		RequestUtil requestUtilSource = new RequestUtil(properties);
		List<AttributeReference> listAttributeReferenceSource = requestUtilSource
				.getListAttributeReferences();
		List<Attribute> listAttributesSource = requestUtilSource
				.getListAttributes();

		// The same map is reused and only the directory switches to the target copy. The file name
		// RequestUtil reads still comes from the "fileName" entry set above.
		properties.put("exportDir", TEMPDIR + "/" + TARGETDIR + directory);
		properties.put("fileNmae", fileName);

		// Constructed after the source instance, so the shared static root now holds the target
		// data set; marshal below fills that root with the merged lists and writes it out.
		RequestUtil requestUtilTarget = new RequestUtil(properties);
		List<AttributeReference> listAttributeReferenceTarget = requestUtilTarget
				.getListAttributeReferences();
		List<Attribute> listAttributesTarget = requestUtilTarget
				.getListAttributes();

		List<AttributeReference> listAttributeReferencesMerge = mergeAttributeReferences(
				listAttributeReferenceSource, listAttributeReferenceTarget,
				deltaAttributes);
		List<Attribute> listAttributeMerge = mergeAttributes(
				listAttributesSource, listAttributesTarget, deltaAttributes);
		// Output goes to the merge folder under the same relative directory and file name as the
		// two inputs.
		requestUtilTarget.marshal(listAttributeReferencesMerge,
				listAttributeMerge,
				(TEMPDIR + "/" + MERGEDIR + directory), fileName);
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setValidating(true);
		dbf.setNamespaceAware(true);
		Document mergeDoc = null;
		try {
			// With this feature on, any DOCTYPE in the merged file makes parse throw SAXException,
			// which surfaces as OIMUpgradeException.
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder builder = dbf.newDocumentBuilder();
			// The merged file is found again from the full entity name under the merge folder,
			// rather than from the separate directory and file name used for marshalling.
			InputSource inputSource = new InputSource((TEMPDIR + "/"
					+ MERGEDIR + "/" + entityXMLName));
			mergeDoc = builder.parse(inputSource);
			return mergeDoc;
		} catch (ParserConfigurationException e) {
			msg = "Error in reading the merged Document : " + entityXMLName;
			throw new OIMUpgradeException(msg, e);
		} catch (SAXException e) {
			msg = "Error in reading the merged Document : " + entityXMLName;
			throw new OIMUpgradeException(msg, e);
		} catch (IOException e) {
			msg = "Error in reading the merged Document : " + entityXMLName;
			throw new OIMUpgradeException(msg, e);
		}
	}

	/**
	 * Puts source attributes whose names appear in the change list first, in source order,
	 * followed by target attributes whose names do not. Example: changes {A}, source [A1, B1] and
	 * target [A0, C0] give [A1, C0]. B1 is left out because it is not listed, and a listed name
	 * that is missing from the source disappears from the result entirely.
	 */
	private static List<Attribute> mergeAttributes(
			List<Attribute> listAttributesSource,
			List<Attribute> listAttributesTarget, List<Entity> deltaAttributes) {
		List<String> deltaAttributeNames = getDeltaAttributeNames(deltaAttributes);
		List<Attribute> listAttributeMerge = new ArrayList<Attribute>();
		for (Iterator<Attribute> iterator = listAttributesSource.iterator(); iterator
				.hasNext();) {
			Attribute attr = iterator.next();
			if (deltaAttributeNames.contains(attr.getName()))
				listAttributeMerge.add(attr);
		}

		for (Iterator<Attribute> iterator = listAttributesTarget.iterator(); iterator
				.hasNext();) {
			Attribute attr = iterator.next();
			if (!deltaAttributeNames.contains(attr.getName()))
				listAttributeMerge.add(attr);
		}
		return listAttributeMerge;
	}

	/**
	 * Same rule as mergeAttributes, applied to attribute references and keyed by the names listed
	 * under the "AttributeReferences" change entity.
	 */
	private static List<AttributeReference> mergeAttributeReferences(
			List<AttributeReference> listAttributeReferenceSource,
			List<AttributeReference> listAttributeReferenceTarget,
			List<Entity> deltaAttributes) {
		List<String> deltaAttributeNames = getDeltaAttributeReferencesNames(deltaAttributes);
		List<AttributeReference> listAttributeReferencesMerge = new ArrayList<AttributeReference>();
		for (Iterator<AttributeReference> iterator = listAttributeReferenceSource
				.iterator(); iterator.hasNext();) {
			AttributeReference attrRef = iterator.next();
			if (deltaAttributeNames.contains(attrRef.getName()))
				listAttributeReferencesMerge.add(attrRef);
		}
		for (Iterator<AttributeReference> iterator = listAttributeReferenceTarget
				.iterator(); iterator.hasNext();) {
			AttributeReference attrRef = iterator.next();
			if (!deltaAttributeNames.contains(attrRef.getName()))
				listAttributeReferencesMerge.add(attrRef);
		}
		return listAttributeReferencesMerge;
	}

	/**
	 * Collects the value of every parameter of each change entity whose name is exactly
	 * "AttributeReferences", whatever the parameter's own name. Duplicates are kept, which is
	 * harmless to the contains checks that use this list.
	 */
	private static List<String> getDeltaAttributeReferencesNames(
			List<Entity> deltaAttributes) {
		List<String> deltaAttributeNames = new ArrayList<String>();
		for (Iterator<Entity> iterator = deltaAttributes.iterator(); iterator
				.hasNext();) {
			Entity entity = iterator.next();
			if (entity.getName().equals("AttributeReferences")) {
				for (Iterator<Param> iterator2 = entity.getParam().iterator(); iterator2
						.hasNext();) {
					Param param = iterator2.next();
					deltaAttributeNames.add(param.getValue());
				}
			}
		}
		return deltaAttributeNames;
	}

	/**
	 * Works like getDeltaAttributeReferencesNames but for entities named "Attributes". An empty
	 * result makes mergeAttributes return only the target attributes.
	 */
	private static List<String> getDeltaAttributeNames(
			List<Entity> deltaAttributes) {
		List<String> deltaAttributeReferencesNames = new ArrayList<String>();
		for (Iterator<Entity> iterator = deltaAttributes.iterator(); iterator
				.hasNext();) {
			Entity entity = iterator.next();
			if (entity.getName().equals("Attributes")) {
				for (Iterator<Param> iterator2 = entity.getParam().iterator(); iterator2
						.hasNext();) {
					Param param = iterator2.next();
					deltaAttributeReferencesNames.add(param.getValue());
				}
			}
		}
		return deltaAttributeReferencesNames;
	}
}
