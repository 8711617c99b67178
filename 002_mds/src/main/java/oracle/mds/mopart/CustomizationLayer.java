package oracle.mds.mopart;

/**
 * Customization layer.
 */
public interface CustomizationLayer
{
}
