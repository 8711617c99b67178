package com.selmedor.xl.gc.util;

/**
 * Hands out the transport and format providers of a generic connector: a provider is named by its
 * class, which implements the provider type's interface of com.selmedor.xl.gc.spi.
 */
public final class ProviderFacade
{
    private static final ProviderFacade INSTANCE = new ProviderFacade();

    private ProviderFacade()
    {
    }

    public static ProviderFacade getInstance()
    {
        return INSTANCE;
    }

    /**
     * A new provider of class providerName, of type providerType ("ReconTransportProvider" or
     * "ReconFormatProvider"), for the connector connectorName.
     */
    public Object getProvider(String connectorName, String providerName, String providerType)
        throws ReflectiveOperationException
    {
        // providerType is a simple interface name looked up in com.selmedor.xl.gc.spi. An unknown
        // name throws ClassNotFoundException.
        Class type = Class.forName("com.selmedor.xl.gc.spi." + providerType);
        Class provider = Class.forName(providerName);
        // Checked before construction, so a provider of the wrong type fails without running its
        // constructor.
        if(!type.isAssignableFrom(provider))
            throw new ClassCastException("Provider " + providerName + " of connector " + connectorName + " is not a " + providerType);
        // The class needs an accessible no-argument constructor. Every call returns a new
        // instance.
        return provider.getDeclaredConstructor().newInstance();
    }
}
