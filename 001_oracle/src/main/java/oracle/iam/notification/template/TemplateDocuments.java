/*
 * Hands out new empty DOM Documents from one DocumentBuilder that is created once when the class
 * loads. If the parser cannot be configured, class initialization fails with an
 * OrchestrationException that carries a localized message.
 */
package oracle.iam.notification.template;

import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.utils.logging.SuperLogger;

import org.w3c.dom.Document;

class TemplateDocuments {
	static final Logger LOGGER = SuperLogger.getLogger();
	static final boolean DEBUG = true;
	private static final DocumentBuilderFactory FACTORY = DocumentBuilderFactory.newInstance();
	private static final DocumentBuilder BUILDER;

	static {
		try {
			BUILDER = FACTORY.newDocumentBuilder();
		} catch (final ParserConfigurationException e) {
			throw new OrchestrationException(LRB.DEFAULT.getString("IAM-0080033"), e);
		}
	}

	/**
	 * Each call returns a new, empty Document built by the same shared builder.
	 */
	static Document newDocument() {
		return BUILDER.newDocument();
	}
}
