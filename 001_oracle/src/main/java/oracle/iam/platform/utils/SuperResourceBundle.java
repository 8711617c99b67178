package oracle.iam.platform.utils;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.TimeZone;

/**
 * A resource bundle whose messages are MessageFormat patterns, formatted for a locale and time
 * zone. A key the bundle lacks gives the key itself, followed by its arguments, as
 * java.util.logging does for unknown message keys.
 */
public class SuperResourceBundle {

    private final ResourceBundle bundle;

    private final Locale locale;

    private final TimeZone timeZone;

    /**
     * @throws MissingResourceException when no bundle of that name exists
     */
    public SuperResourceBundle(String baseName, Locale locale, TimeZone timeZone) {
        // ResourceBundle.getBundle looks the bundle up once, here, with the given locale.
        this(ResourceBundle.getBundle(baseName, locale), locale, timeZone);
    }

    private SuperResourceBundle(ResourceBundle bundle, Locale locale, TimeZone timeZone) {
        this.bundle = bundle;
        this.locale = locale;
        this.timeZone = timeZone;
    }

    /**
     * Like the constructor, but a missing bundle gives a bundle without keys.
     */
    public static SuperResourceBundle getOptional(String baseName, Locale locale, TimeZone timeZone) {
        try {
            return new SuperResourceBundle(baseName, locale, timeZone);
        } catch (MissingResourceException e) {
            // The cast picks the private constructor. A bare null would match both constructors
            // and not compile.
            return new SuperResourceBundle((ResourceBundle) null, locale, timeZone);
        }
    }

    public String getString(String key, Object... args) {
        // For a missing key, the result is the key and its arguments, joined by spaces. For
        // example, key "a.b" with args ("x", 3) gives "a.b x 3".
        if (bundle == null || !bundle.containsKey(key)) {
            StringBuilder sb = new StringBuilder(key);
            if (args != null)
                for (Object arg : args)
                    sb.append(' ').append(arg);
            return sb.toString();
        }
        String pattern = bundle.getString(key);
        // Without arguments the pattern is returned as it is, with no MessageFormat pass. Quotes
        // and braces stay exactly as written.
        if (args == null || args.length == 0)
            return pattern;
        MessageFormat format = new MessageFormat(pattern, locale);
        // Date and time elements of the pattern would otherwise format in the JVM default zone.
        for (Object f : format.getFormats())
            if (f instanceof java.text.DateFormat)
                ((java.text.DateFormat) f).setTimeZone(timeZone);
        return format.format(args);
    }
}
