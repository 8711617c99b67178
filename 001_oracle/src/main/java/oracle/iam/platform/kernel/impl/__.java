package oracle.iam.platform.kernel.impl;

import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.utils.logging.SuperLogger;

import org.w3c.dom.Document;

/**
 * Shared support for the kernel implementation package: a package wide logger and a process wide
 * document builder.
 */
class __ {

	/** System wide logger for this package. */
	static final Logger LOGGER = SuperLogger.getLogger();

	/** Indicate if debugging is enabled within this package or not. */
	static final boolean DEBUG = false;

	/** Process wide document builder. */
	private static final DocumentBuilder BUILDER;

	static {
		try {
			// Built once when the class loads, and shared by every call to newDocument.
			BUILDER = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		} catch (final ParserConfigurationException e) {
			// Thrown from the static initializer, so a parser configuration failure keeps this
			// class from loading at all.
			throw new OrchestrationException(LRB.DEFAULT.getString("IAM-0080033"), e);
		}
	}

	/**
	 * A new empty document; the caller adds its own root element.
	 */
	static Document newDocument() {
		// Each call returns a new, separate document with no root element.
		return BUILDER.newDocument();
	}
}
