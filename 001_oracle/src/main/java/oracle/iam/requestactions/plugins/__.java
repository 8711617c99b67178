/*
 * Holds the package's shared logger and debug flag, plus one DocumentBuilder created when the
 * class loads, from which newDocument hands out empty DOM documents.
 */
package oracle.iam.requestactions.plugins;

import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.utils.logging.SuperLogger;
import oracle.iam.requestactions.resources.LRB;

import org.w3c.dom.Document;

public class __ {
    static final Logger LOGGER = SuperLogger.getLogger();
    static final boolean DEBUG = true;

    private static final DocumentBuilderFactory FACTORY = DocumentBuilderFactory.newInstance();
    private static final DocumentBuilder BUILDER;

    static {
        try {
            BUILDER = FACTORY.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            // A parser configuration failure is rethrown as an OrchestrationException with a
            // localized message, so the class fails to initialize.
            throw new OrchestrationException(LRB.DEFAULT.getString("IAM-0080033"), e);
        }
    }

    static Document newDocument() {
        return BUILDER.newDocument();
    }
}
