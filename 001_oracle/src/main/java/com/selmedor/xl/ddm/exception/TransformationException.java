package com.selmedor.xl.ddm.exception;

/**
 * Failure to transform import data.
 */
public class TransformationException extends Exception
{
}
