package oracle.iam.requestactions.eventhandlers;

import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.utils.logging.SuperLogger;
import oracle.iam.requestactions.resources.LRB;

import org.w3c.dom.Document;

/**
 * Shared logger and document support for this package.
 */
public class __ {

	/** Logger shared by this package. */
	static final Logger LOGGER = SuperLogger.getLogger();

	/** Enable debug for this package. */
	static final boolean DEBUG = true;

	/**
	 * The builder is created once, when the class loads. If that fails, the OrchestrationException
	 * escapes class initialization and the class cannot be used.
	 */
	private static final DocumentBuilderFactory FACTORY = DocumentBuilderFactory.newInstance();
	private static final DocumentBuilder BUILDER;
	/** Creates the shared document builder. */
	static {
		try {
			BUILDER = FACTORY.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			throw new OrchestrationException(LRB.DEFAULT.getString("IAM-0080033"), e);
		}
	}

	/**
	 * Creates an empty document.
	 *
	 * @return The document.
	 */
	static Document newDocument() {
		// Every call returns a new, empty document from the one shared builder.
		return BUILDER.newDocument();
	}

}
