package oracle.mds.mopart;

/**
 * The translations of a metadata object for a locale.
 */
public interface TranslationLayer
{
}
