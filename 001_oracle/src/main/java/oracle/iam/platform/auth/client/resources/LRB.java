package oracle.iam.platform.auth.client.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

/**
 * Final with only static members; DEFAULT is looked up once at class load.
 */
public final class LRB extends LoggingResourceBundle {
    /**
     * Default resource bundle for message lookups of the client login, built once when the class
     * loads.
     */
    public static final SuperResourceBundle DEFAULT = getDefault();
}
