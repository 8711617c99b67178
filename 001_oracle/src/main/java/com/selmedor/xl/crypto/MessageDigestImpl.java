package com.selmedor.xl.crypto;

/**
 * Default message digest provider.
 */
public class MessageDigestImpl implements MessageDigestProvider
{
}
