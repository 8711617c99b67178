package oracle.iam.platform.utils;

import java.net.URI;

/**
 * Splits URLs into host, port and the rest.
 */
public final class URLUtil {

    private URLUtil() {
    }

    /**
     * Whether the URL names a scheme and a host, rather than being a path alone.
     */
    public static boolean isFullURL(String url) {
        try {
            // A null or unparsable URL throws here and gives false. A relative path like "/a/b"
            // has no scheme and gives false.
            URI uri = new URI(url);
            return uri.getScheme() != null && uri.getHost() != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getHost(String url, String defaultHost) {
        // Unlike isFullURL, a malformed URL throws IllegalArgumentException rather than taking the
        // default.
        String host = URI.create(url).getHost();
        return host == null ? defaultHost : host;
    }

    public static int getPort(String url, int defaultPort) {
        int port = URI.create(url).getPort();
        // URI reports -1 when the URL names no port.
        return port == -1 ? defaultPort : port;
    }

    /**
     * The URL without its scheme, host and port: the path with its query and fragment.
     */
    public static String getRestURL(String url) {
        URI uri = URI.create(url);
        StringBuilder rest = new StringBuilder(uri.getRawPath() == null ? "" : uri.getRawPath());
        if (uri.getRawQuery() != null)
            rest.append('?').append(uri.getRawQuery());
        if (uri.getRawFragment() != null)
            rest.append('#').append(uri.getRawFragment());
        return rest.toString();
    }
}
