package oracle.iam.grc.sod.xmloperation;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.iam.grc.sod.exception.SILRegistrationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Singleton over SILConfig.xml, read once from the SIL home directory (system property
 * XL.SIL.Home.Dir). A key names a path of elements below the root, dot-separated.
 */
public class SILConfigXMLRegistry
{
	private static SILConfigXMLRegistry instance = null;
	private Document config;

	private SILConfigXMLRegistry() throws SILRegistrationException
	{
		// An unset XL.SIL.Home.Dir makes the path relative to the working directory.
		File file = new File(System.getProperty("XL.SIL.Home.Dir"), "SILConfig.xml");
		try {
			config = DocumentFromXml.getInstance().getDocumentfromDatabase(
					new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
		} catch (IOException e) {
			// A failed read leaves instance null, so the next getInstance call tries again.
			throw new SILRegistrationException(e.getMessage(), e);
		}
	}

	public static SILConfigXMLRegistry getInstance() throws SILRegistrationException
	{
		if (instance == null) {
			synchronized (SILConfigXMLRegistry.class) {
				// The inner check stops two threads that both saw null from each building an
				// instance.
				if (instance == null) {
					instance = new SILConfigXMLRegistry();
				}
			}
		}
		return instance;
	}

	/**
	 * For example "XMLSchemaValidation.DOMBuilderFactoryImpl" gives the trimmed text of
	 * DOMBuilderFactoryImpl inside XMLSchemaValidation; null when the path is absent.
	 */
	public String getConfigValue(String key)
	{
		Node node = config.getDocumentElement();
		for (String name : key.split("\\.")) {
			Node child = node.getFirstChild();
			// Text and comment nodes are skipped; the first element with a matching name wins.
			while (child != null && !(child instanceof Element && name.equals(child.getNodeName()))) {
				child = child.getNextSibling();
			}
			if (child == null) {
				return null;
			}
			node = child;
		}
		return node.getTextContent().trim();
	}
}
