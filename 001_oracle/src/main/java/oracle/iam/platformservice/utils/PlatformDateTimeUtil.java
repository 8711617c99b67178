package oracle.iam.platformservice.utils;

import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

import oracle.iam.platform.context.ContextManager;

/**
 * Formats dates for the user of the current context.
 */
public class PlatformDateTimeUtil {

    /**
     * Formats the date in the medium date style of the context's locale, in the context's time
     * zone when one is set.
     */
    public static String formatDate(Date date) {
        // A new DateFormat is built on each call, since DateFormat is not thread-safe and the
        // locale may differ per context. A null date throws NullPointerException.
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM, ContextManager.getResolvedLocale());
        TimeZone timeZone = ContextManager.getTimeZone();
        // Without a context zone, the JVM default zone applies.
        if (timeZone != null) {
            format.setTimeZone(timeZone);
        }
        return format.format(date);
    }
}
