package com.selmedor.xl.orb.dataaccess;

import java.io.Serializable;

/**
 * Describes one column of a data set: the database column name, the display code callers read it
 * by (for example "Users.Key"), and its type, one of the type constants below.
 */
public final class tcColumn implements Serializable
{
    /**
     * Values for iiType. Compare iiType with these constants rather than with their numbers.
     */
    public static final int DATE = 4;

    public static final int DOUBLE = 6;

    public static final int LONG = 8;

    public static final int STRING = 10;

    public static final int BYTES = 12;

    /**
     * All fields are public and mutable, so every holder of an instance sees changes made through
     * any other.
     */
    public String isName;

    public String isCode;

    public int iiType;

    public int iiLength;

    public int iiPrecision;

    public int iiScale;

    public boolean ibRequired;

    /**
     * No argument is checked. Length, precision and scale are stored as given.
     */
    public tcColumn(String name, String code, int type, int length, int precision, int scale, boolean required)
    {
        isName = name;
        isCode = code;
        iiType = type;
        iiLength = length;
        iiPrecision = precision;
        iiScale = scale;
        ibRequired = required;
    }
}
