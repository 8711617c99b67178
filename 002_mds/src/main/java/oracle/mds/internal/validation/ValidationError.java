package oracle.mds.internal.validation;

/**
 * An error that validation found.
 */
public interface ValidationError
{
}
