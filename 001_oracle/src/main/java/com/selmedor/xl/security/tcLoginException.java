package com.selmedor.xl.security;

/**
 * Failure of a login through the unauthenticated operations.
 */
public class tcLoginException extends Exception
{
}
