package oracle.iam.platform.utils.logging;

import java.util.Locale;
import java.util.TimeZone;

import oracle.iam.platform.utils.SuperResourceBundle;

/**
 * Base of the package resource-bundle holders (LRB). Each holder's bundle is the properties file
 * "Logging" in the holder's own package.
 */
public abstract class LoggingResourceBundle {

    protected LoggingResourceBundle() {
    }

    /**
     * Called from the static initializer of a holder; the bundle is named after the holder's
     * package. A holder whose bundle is absent still gets a bundle, whose lookups fall back to the
     * key itself.
     */
    protected static SuperResourceBundle getDefault() {
        // The caller is the class that calls getDefault directly. Calling through a helper would
        // name the bundle after the helper's package.
        Class<?> caller = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass();
        // The default locale and zone are read once, at holder load; later changes are not seen.
        // For example, LRB gets "oracle.iam.platform.utils.resources.Logging".
        return SuperResourceBundle.getOptional(caller.getPackageName() + ".Logging", Locale.getDefault(), TimeZone.getDefault());
    }
}
