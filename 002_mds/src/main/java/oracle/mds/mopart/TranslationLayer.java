package oracle.mds.mopart;

/**
 * Translation layer.
 */
public interface TranslationLayer
{
}
