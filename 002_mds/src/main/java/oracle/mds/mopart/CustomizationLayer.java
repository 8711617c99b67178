package oracle.mds.mopart;

/**
 * A customization layer of a metadata object.
 */
public interface CustomizationLayer
{
}
