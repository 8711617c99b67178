package com.selmedor.util.logging;

import java.util.logging.Level;

/**
 * Named logger of the legacy components, writing through java.util.logging: debug is logged at
 * FINE, info at INFO, warn at WARNING and error at SEVERE.
 */
public final class Logger
{
    private final java.util.logging.Logger ioLogger;

    private Logger(String psName)
    {
        ioLogger = java.util.logging.Logger.getLogger(psName);
    }

    public static Logger getLogger(String psName)
    {
        // Each call makes a new wrapper, but java.util.logging keeps one logger per name, so
        // levels and handlers set on that name apply to every wrapper.
        return new Logger(psName);
    }

    public void debug(String psMessage)
    {
        // FINE is below the default INFO threshold, so debug messages are dropped unless the level
        // is lowered.
        ioLogger.log(Level.FINE, psMessage);
    }

    public void info(String psMessage)
    {
        ioLogger.log(Level.INFO, psMessage);
    }

    public void warn(String psMessage)
    {
        ioLogger.log(Level.WARNING, psMessage);
    }

    public void warn(String psMessage, Throwable poThrown)
    {
        ioLogger.log(Level.WARNING, psMessage, poThrown);
    }

    public void error(String psMessage)
    {
        ioLogger.log(Level.SEVERE, psMessage);
    }

    public void error(String psMessage, Throwable poThrown)
    {
        ioLogger.log(Level.SEVERE, psMessage, poThrown);
    }
}
