package com.selmedor.xl.util;

/**
 * String helpers.
 */
public final class StringUtil
{
    private StringUtil()
    {
    }

    /**
     * Doubles every single quote, so the value can stand inside a quoted SQL string literal.
     */
    public static String escapeSingleQuoteForDBUse(String psValue)
    {
        // A null psValue throws NullPointerException. Example: O'Brien becomes O''Brien.
        return psValue.replace("'", "''");
    }
}
