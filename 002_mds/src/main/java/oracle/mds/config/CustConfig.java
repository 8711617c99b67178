package oracle.mds.config;

/**
 * Customization configuration of an instance: which customization classes apply to which
 * documents. Instances without one show documents uncustomized.
 */
public class CustConfig
{
}
