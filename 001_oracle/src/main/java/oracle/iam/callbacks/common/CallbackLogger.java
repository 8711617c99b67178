/*
 * Supplies the callback code's shared logger and a way to make empty DOM documents; one
 * DocumentBuilder is built when the class loads and every newDocument call reuses it.
 */
package oracle.iam.callbacks.common;

import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.utils.logging.SuperLogger;

import org.w3c.dom.Document;

/**
 * Logging interface to XL infrastructure
 */
public class CallbackLogger {

    public static final Logger LOGGER = SuperLogger.getLogger();

    public static final boolean DEBUG = true;
    
    private static final DocumentBuilderFactory FACTORY;
    private static final DocumentBuilder BUILDER;
    
    static {
        FACTORY = DocumentBuilderFactory.newInstance();
        try {
            BUILDER = FACTORY.newDocumentBuilder();
        } catch ( final ParserConfigurationException pce ) {
            // A static initializer cannot throw a checked exception, so the parser failure is
            // wrapped here; the class then fails to initialize and any later use of it throws
            // NoClassDefFoundError.
            throw new OrchestrationException(LRB.DEFAULT.getString("IAM-0080033"), pce);
        }
    }
    /**
     * Creates an empty DOM document.
     */
    static Document newDocument() {
        return BUILDER.newDocument();
    }
}
