/*
 * Static facade over a single java.util.logging logger. Each MDSLogLevel or MDSDebugLogLevel is
 * mapped to its java.util.logging Level, and key-based messages are rendered as plain text by
 * text(). Only the trace(String, Object[]) overload leaves parameter formatting to the log
 * handlers. Callers such as MDSCounter use willLog to skip the work of building arguments.
 */
package oracle.mds.internal.util;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.mds.resource.MDSResourceKey;

/**
 * Logger of the metadata services, over java.util.logging (logger "oracle.mds"). Messages given
 * by key are written as the key followed by their arguments.
 */
public final class MDSLogger
{
  public static boolean willLog(MDSDebugLogLevel level)
  {
    return LOGGER.isLoggable(level.getLevel());
  }

  /**
   * MDSLogLevel maps ERROR to SEVERE, WARNING to WARNING, NOTIFICATION to INFO and TRACE to FINE.
   * The debug TRACE level maps to FINER instead.
   */
  public static boolean willLog(MDSLogLevel level)
  {
    return LOGGER.isLoggable(level.getLevel());
  }

  public static void log(MDSDebugLogLevel level, String message)
  {
    LOGGER.log(level.getLevel(), message);
  }

  public static void log(MDSDebugLogLevel level, String bundleName, String sourceClass,
                         String sourceMethod, MDSResourceKey key, Object[] args)
  {
    LOGGER.logp(level.getLevel(), sourceClass, sourceMethod, text(key, args));
  }

  public static void log(MDSLogLevel level, String bundleName, MDSResourceKey key, Object[] args)
  {
    LOGGER.log(level.getLevel(), text(key, args));
  }

  public static void log(MDSLogLevel level, MDSResourceKey key, Object[] args)
  {
    LOGGER.log(level.getLevel(), text(key, args));
  }

  public static void logThrowable(MDSLogLevel level, String sourceClass, String sourceMethod,
                                  String bundleName, MDSResourceKey key, Object[] args,
                                  Throwable t)
  {
    LOGGER.logp(level.getLevel(), sourceClass, sourceMethod, text(key, args), t);
  }

  public static void throwing(MDSLogLevel level, String sourceClass, String sourceMethod,
                              Throwable t)
  {
    // The record text is the fixed word "THROW", and the Throwable is attached to the record.
    LOGGER.logp(level.getLevel(), sourceClass, sourceMethod, "THROW", t);
  }

  public static void entering(String sourceClass, String sourceMethod, Object[] params)
  {
    LOGGER.entering(sourceClass, sourceMethod, params);
  }

  public static void trace(String message)
  {
    // Every trace overload logs at MDSLogLevel.TRACE, which is FINE, not at the debug level FINER.
    LOGGER.log(MDSLogLevel.TRACE.getLevel(), message);
  }

  public static void trace(String message, Object[] args)
  {
    // The arguments become LogRecord parameters, so any {0}-style placeholders are filled in by
    // the handler's formatter, not here.
    LOGGER.log(MDSLogLevel.TRACE.getLevel(), message, args);
  }

  public static void trace(MDSResourceKey key, Object[] args)
  {
    LOGGER.log(MDSLogLevel.TRACE.getLevel(), text(key, args));
  }

  public static void notification(MDSResourceKey key, Object[] args)
  {
    LOGGER.log(MDSLogLevel.NOTIFICATION.getLevel(), text(key, args));
  }

  public static void warning(MDSResourceKey key, Object[] args)
  {
    LOGGER.log(MDSLogLevel.WARNING.getLevel(), text(key, args));
  }

  static Logger getLogger()
  {
    return LOGGER;
  }

  private static String text(MDSResourceKey key, Object[] args)
  {
    // For key "K" and args {1, "x"}, the result is "K [1, x]". With null or empty args, it is just
    // "K".
    return (args == null || args.length == 0) ? key.getKey()
                                              : key.getKey() + " " + Arrays.toString(args);
  }

  private MDSLogger()
  {
  }

  /**
   * Logger.getLogger returns the same named logger on every lookup. The field is set during class
   * initialisation, before any static method above can run.
   */
  private static final Logger LOGGER = Logger.getLogger("oracle.mds");
}
