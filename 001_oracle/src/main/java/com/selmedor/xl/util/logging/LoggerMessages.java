package com.selmedor.xl.util.logging;

/**
 * Builds log messages from a message key, the class/method that logs, and an optional detail
 * text. The key names a pattern in the LRB bundle; {0} stands for the class/method and {1} for
 * the detail.
 */
public final class LoggerMessages
{
    private LoggerMessages()
    {
    }

    public static String getMessage(String psKey, String psMethod)
    {
        // With no detail, {1} becomes an empty string. A pattern like "{0} failed: {1}" gives "X.m
        // failed: ".
        return LRB.DEFAULT.getString(psKey, psMethod, "");
    }

    public static String getMessage(String psKey, String psMethod, String psDetail)
    {
        return LRB.DEFAULT.getString(psKey, psMethod, psDetail);
    }
}
