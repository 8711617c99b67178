package com.selmedor.xl.gc.util;

/**
 * Hands out the transport and format providers of a generic connector.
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
     * The provider named providerName, of type providerType ("ReconTransportProvider" or
     * "ReconFormatProvider"), set up for the connector connectorName.
     */
    public Object getProvider(String connectorName, String providerName, String providerType)
    {
        throw new UnsupportedOperationException("ProviderFacade.getProvider: the provider registry of the generic connector is not part of this build");
    }
}
