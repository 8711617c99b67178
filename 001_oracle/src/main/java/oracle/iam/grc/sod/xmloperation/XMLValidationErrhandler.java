package oracle.iam.grc.sod.xmloperation;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Turns every validation error into an exception, so a document that breaks its XSD is not
 * returned. Warnings are only printed.
 */
public class XMLValidationErrhandler implements ErrorHandler {

    /**
     * Does not throw, so parsing goes on past a warning.
     */
    public void warning(SAXParseException exception) throws SAXException {
        System.out.println("Warning at line " + exception.getLineNumber() + ": " + exception.getMessage());
    }

    public void error(SAXParseException exception) throws SAXException {
        // Rethrowing stops the parse at the first validation error instead of collecting them.
        throw exception;
    }

    public void fatalError(SAXParseException exception) throws SAXException {
        throw exception;
    }
}
