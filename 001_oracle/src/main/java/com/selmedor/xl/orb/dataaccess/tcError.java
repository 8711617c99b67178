package com.selmedor.xl.orb.dataaccess;

import java.io.Serializable;

/**
 * An error or rejection reported by a data object. isAction tells which: "E" for an error, "F"
 * or "R" for a rejection.
 */
public final class tcError implements Serializable
{
    public String isCode;

    /**
     * A String code, so compare it with equals rather than ==.
     */
    public String isAction;

    public tcError(String code, String action)
    {
        isCode = code;
        isAction = action;
    }
}
