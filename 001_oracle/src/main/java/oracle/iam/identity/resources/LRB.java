package oracle.iam.identity.resources;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

/**
 * Final, so callers reach it only through DEFAULT and the static getBundle.
 */
public final class LRB extends LoggingResourceBundle {
    /**
     * Default resource bundle for the messages of the identity packages, built once when the class
     * loads.
     */
    public static final SuperResourceBundle DEFAULT = getDefault();

    /**
     * The bundle of the holder's package ("Logging" beside the holder) for the given locale; the
     * base name given is the holder's class name. A missing bundle throws MissingResourceException.
     */
    public static ResourceBundle getBundle(String holderName, Locale locale) {
        // Example: "oracle.iam.identity.usermgmt.Foo" gives base name
        // "oracle.iam.identity.usermgmt.Logging". A name without a dot makes substring(0, -1)
        // throw StringIndexOutOfBoundsException, and a null name throws NullPointerException.
        return ResourceBundle.getBundle(holderName.substring(0, holderName.lastIndexOf('.')) + ".Logging", locale);
    }
}
