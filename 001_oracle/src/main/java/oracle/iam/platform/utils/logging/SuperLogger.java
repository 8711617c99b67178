package oracle.iam.platform.utils.logging;

import java.util.logging.Logger;

/**
 * Hands out the java.util.logging logger of the calling class's package, so every logger holder
 * (__) of a package shares one logger named after that package.
 */
public final class SuperLogger {

    private SuperLogger() {
    }

    public static Logger getLogger() {
        // Must be called directly from the holder, or the logger takes the intermediate class's
        // package.
        Class<?> caller = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass();
        // Logger.getLogger returns the same logger for the same name.
        return Logger.getLogger(caller.getPackageName());
    }
}
