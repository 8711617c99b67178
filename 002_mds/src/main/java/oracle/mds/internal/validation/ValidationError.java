package oracle.mds.internal.validation;

/**
 * Validation error.
 */
public interface ValidationError
{
}
