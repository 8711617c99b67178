package com.selmedor.xl.ddm.exception;

/**
 * Failure of a deployment-manager import or export operation.
 */
public class DDMException extends Exception
{
}
