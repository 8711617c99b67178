package com.selmedor.xl.ejb.interfaces;

/**
 * Failure of a data-object operation on the remote side. It is unchecked: the delegates forward
 * these calls without declaring it, so it reaches the caller as it was thrown.
 */
public class tcUtilDataException extends RuntimeException
{
}
