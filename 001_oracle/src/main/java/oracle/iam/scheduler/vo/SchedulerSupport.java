package oracle.iam.scheduler.vo;

import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.utils.logging.SuperLogger;

import org.w3c.dom.Document;

/**
 * Shared support for the Scheduler value object package: a package wide logger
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
		// Built once per class load and shared by every caller without locking.
		try {
			BUILDER = FACTORY.newDocumentBuilder();
		} catch (final ParserConfigurationException e) {
			// A failure here stops class initialisation, so every later use of this class fails
			// too.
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

		// Returns a new empty document each time; callers add their own root element.
		return BUILDER.newDocument();

	}// newDocument

} // class SchedulerSupport
