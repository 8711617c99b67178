/*
 * Keeps one logger and one DOM document builder, both made once when the class loads, and returns
 * new empty DOM documents from that builder; the email provider also logs its errors through this
 * logger.
 */
package oracle.iam.notification.provider;

import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.utils.logging.SuperLogger;

import org.w3c.dom.Document;

/**
 * The Class DocumentSupport.
 */
class DocumentSupport { 
    
    /** The Constant LOGGER. */
    static final Logger LOGGER;

    
    /** The Constant DEBUG. */
    static final boolean DEBUG = true;

    static{
    	LOGGER =  SuperLogger.getLogger();
    }
    
    /** The Constant FACTORY. */
    private static final DocumentBuilderFactory FACTORY;
    static {
    	FACTORY = DocumentBuilderFactory.newInstance();
    }
    
    /** The Constant BUILDER. */
    private static final DocumentBuilder BUILDER;
    static { 
        try {
            BUILDER = FACTORY.newDocumentBuilder();
        } catch (ParserConfigurationException ex) { 
            // Thrown from a static initializer, this fails class initialization, so any later use
            // of LOGGER or newDocument in this class fails as well.
            throw new OrchestrationException(LRB.DEFAULT.getString("IAM-0080033"), ex);
        } 
    } 

    /**
     * Instantiates a new document support.
     */
    DocumentSupport() {
    }
    
    /**
     * New document.
     *
     * @return the document
     */
    static Document newDocument() {        
        return BUILDER.newDocument();
    } 
}
