package com.selmedor.xl.crypto;

/**
 * The message digest provider that tcCryptoFactory.getMDProvider hands out.
 */
public interface MessageDigestProvider
{
}
