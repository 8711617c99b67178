package com.selmedor.xl.dataobj;

import Thor.API.Exceptions.tcAPIException;

import com.selmedor.xl.dataaccess.tcDataProvider;

/**
 * Helpers shared by the legacy API implementations.
 */
public final class APIUtils
{
    /**
     * The class has only static helpers, so it is never instantiated.
     */
    private APIUtils()
    {
    }

    /**
     * Checks the status of the provisioning process instance with the given key and calls back the
     * provisioning handler that waits for it.
     */
    public static void checkStatusAndCallbackProvisioningHandler(tcDataProvider poDataProvider, long pnOrcKey)
        throws tcAPIException
    {
        throw new UnsupportedOperationException("APIUtils.checkStatusAndCallbackProvisioningHandler: the provisioning callback is not part of this build");
    }
}
