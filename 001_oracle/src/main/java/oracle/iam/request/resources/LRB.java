package oracle.iam.request.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

/**
 * Final and holding only a static bundle. Callers use DEFAULT, as TLException does for its
 * messages.
 */
public final class LRB extends LoggingResourceBundle {
    /**
     * Default resource bundle for the messages of the request service, built once when the class loads.
     */
    public static final SuperResourceBundle DEFAULT = getDefault();
}
