package oracle.iam.platform.auth.util;

import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;

/**
 * Records facts about the calling client in the thread's context, so that they travel with the
 * wrapped context to the server.
 */
public class ClientContextSetter {

    /**
     * Key the address is stored under; readers must use the same key.
     */
    public static final String CLIENT_IP_ADDRESS = "clientIPAddress";

    /**
     * Sets the client address on the current context level, first pushing a level when the
     * thread has none.
     */
    public static void setClientIPAddress(String ipAddress) {
        // Pushes only when absent, so an existing level is reused and repeated calls don't stack
        // levels.
        if (ContextManager.getContext() == null) {
            ContextManager.pushContext();
        }
        ContextManager.setValue(CLIENT_IP_ADDRESS, new ContextAwareString(ipAddress), true);
    }
}
