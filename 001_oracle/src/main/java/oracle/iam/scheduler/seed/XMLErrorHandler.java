package oracle.iam.scheduler.seed;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Reports the problems found while validating the task file into SeedSchedulerData.log in the log
 * folder: warnings are logged, errors and fatal errors are logged and stop the validation.
 */
public class XMLErrorHandler implements ErrorHandler {

    private final String logDir;

    public XMLErrorHandler(String logDir) {
        this.logDir = logDir;
    }

    private void log(String kind, SAXParseException e) {
        // The log is opened in append mode and closed after each message, so every problem from
        // one validation run ends up in the same file.
        try (PrintWriter out = new PrintWriter(new FileWriter(logDir + "/SeedSchedulerData.log", true))) {
            out.println(kind + " at line " + e.getLineNumber() + ", column " + e.getColumnNumber() + ": " + e.getMessage());
        } catch (IOException io) {
            // If the log cannot be written, the message goes to standard error instead, without
            // the column.
            System.err.println(kind + " at line " + e.getLineNumber() + ": " + e.getMessage());
        }
    }

    public void warning(SAXParseException e) {
        log("Warning", e);
    }

    public void error(SAXParseException e) throws SAXException {
        log("Error", e);
        throw e;
    }

    public void fatalError(SAXParseException e) throws SAXException {
        log("Fatal error", e);
        throw e;
    }
}
