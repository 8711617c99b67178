/*
 * One named trace channel per constant, each backed by its own java.util.logging logger and always
 * written at FINEST. willTrace lets callers skip work that is only needed for tracing.
 * getTraceInfo builds a class-and-method prefix for trace lines.
 */
package oracle.mds.internal.util;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Trace channels of the metadata services, one java.util.logging logger each
 * ("oracle.mds.trace.<channel>"), traced at level FINEST.
 */
public final class MDSTracer
{
  /**
   * The channels are created when the class loads. For example, CORE_CACHE writes to the logger
   * "oracle.mds.trace.core_cache".
   */
  public static final MDSTracer CORE_CACHE = new MDSTracer("core_cache");
  public static final MDSTracer DBSTORE = new MDSTracer("dbstore");
  public static final MDSTracer MOKEY = new MDSTracer("mokey");
  public static final MDSTracer PCHANGE = new MDSTracer("pchange");
  public static final MDSTracer PDCACHE = new MDSTracer("pdcache");
  public static final MDSTracer P_DOC_CONTENTS = new MDSTracer("p_doc_contents");
  public static final MDSTracer QUERY = new MDSTracer("query");
  public static final MDSTracer REMOTE_CHANGE = new MDSTracer("remote_change");
  public static final MDSTracer SANDBOX = new MDSTracer("sandbox");

  private MDSTracer(String channel)
  {
    mLogger = Logger.getLogger("oracle.mds.trace." + channel);
  }

  public boolean willTrace()
  {
    return mLogger.isLoggable(Level.FINEST);
  }

  public void trace(String message)
  {
    // This overload does not check first, but Logger.finest still discards the message when FINEST
    // is not enabled.
    mLogger.finest(message);
  }

  public void trace(String pattern, Object... args)
  {
    // The check comes first so that MessageFormat parsing and argument formatting are skipped when
    // the channel is off.
    if (willTrace())
    {
      mLogger.finest(MessageFormat.format(pattern, args));
    }
  }

  /**
   * Prefix of a trace line: the object (or class) and the method that traces.
   */
  public static String getTraceInfo(Object source, String method)
  {
    String name = (source instanceof Class) ? ((Class<?>)source).getName()
                                            : source.getClass().getName() + "@" +
                                              Integer.toHexString(System.identityHashCode(source));
    return name + "." + method;
  }

  private final Logger mLogger;
}
