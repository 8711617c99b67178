package oracle.iam.oimupgrade.pendingTransactionReport.util;

import org.apache.tools.ant.input.DefaultInputHandler;
import org.apache.tools.ant.input.InputRequest;
import org.apache.tools.ant.input.SecureInputHandler;

/**
 * Reads answers to console prompts: plain text as typed, and secrets without echo.
 */
public class PasswordInputHandler extends DefaultInputHandler {

    /**
     * Prompts and reads the answer as typed.
     */
    public void handlePlainTextInput(InputRequest request) {
        // Calls the inherited handler directly, because handleInput is overridden below to hide
        // the input.
        super.handleInput(request);
    }

    /**
     * Prompts and reads the answer without echoing it.
     */
    @Override
    public void handleInput(InputRequest request) {
        // Every request that arrives through handleInput is read without echo.
        new SecureInputHandler().handleInput(request);
    }
}
