package com.selmedor.xl.crypto;

/**
 * Base64 text for binary crypto values. Decoding also accepts text broken into lines.
 */
public final class Base64
{
    private Base64()
    {
    }

    public static String getEncoded(byte[] data)
    {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(char[] encoded)
    {
        // The MIME decoder skips line separators and any other character outside the Base64
        // alphabet.
        return java.util.Base64.getMimeDecoder().decode(new String(encoded));
    }
}
