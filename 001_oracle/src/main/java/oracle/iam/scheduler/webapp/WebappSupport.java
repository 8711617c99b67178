/*
 * Holds the logger shared by the scheduler webapp classes and one DocumentBuilder used to create
 * empty XML documents.
 */
package oracle.iam.scheduler.webapp;

import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.utils.logging.SuperLogger;
import oracle.iam.scheduler.resources.LRB;

import org.w3c.dom.Document;

class WebappSupport {
    static final Logger LOGGER = SuperLogger.getLogger();
    static final boolean DEBUG = true;
    private static final DocumentBuilderFactory FACTORY = DocumentBuilderFactory.newInstance();
    private static final DocumentBuilder BUILDER;

    static Document newDocument() {
        return BUILDER.newDocument();
    }

    static {
        // The builder is made once at class load; if that fails, class initialization fails with
        // an OrchestrationException and newDocument can never be reached.
        try {
            BUILDER = FACTORY.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new OrchestrationException(LRB.DEFAULT.getString("IAM-0080033"), e);
        }
    }
}
