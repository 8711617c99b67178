package oracle.iam.scheduler.converter;

import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.utils.logging.SuperLogger;

import org.w3c.dom.Document;

/**
 * Shared support for the Scheduler converter package: a package wide logger
 * and a process wide document builder.
 * 
 */
 class SchedulerSupport {

	/** System wide logger for this scheduler package. */
	static final Logger LOGGER = SuperLogger.getLogger();

	/** Indicate if debugging is enabled within this package or not. */
	static final boolean DEBUG = true;

	/** Process wide document factory. */
	private static final DocumentBuilderFactory FACTORY = DocumentBuilderFactory.newInstance();

	/** Process wide document builder. */
	private static final DocumentBuilder BUILDER;

	static {
		// Built once when the class loads, so every caller shares one builder; DocumentBuilder is
		// not thread safe, so concurrent callers of newDocument share it unguarded.
		try {
			BUILDER = FACTORY.newDocumentBuilder();
		} catch (final ParserConfigurationException e) {
			// A parser configuration failure here fails class initialisation, so every later use
			// of this class fails as well.
			throw new OrchestrationException(LRB.DEFAULT.getString("IAM-0080033"), e);
		}
	} // static

	/**
	 * Constructs a new <code>{@link Document}</code> instance, using the
	 * document builder for this scheduler support.
	 * 
	 * @return The new <code>{@link Document}</code> instance, never
	 *         <code>null</code>.
	 */
	static Document newDocument() {

		// Each call returns a fresh empty document with no root element.
		return BUILDER.newDocument();

	}// newDocument

} // class SchedulerSupport
