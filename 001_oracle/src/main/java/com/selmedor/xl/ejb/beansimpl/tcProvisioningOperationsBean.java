package com.selmedor.xl.ejb.beansimpl;

import Thor.API.Operations.tcProvisioningOperationsIntf;

/**
 * Server-side implementation of tcProvisioningOperationsIntf that the interface's service
 * annotation names. The implementation runs in the server, which this build reaches through its
 * stand-in, so the class stays abstract here.
 */
public abstract class tcProvisioningOperationsBean implements tcProvisioningOperationsIntf
{
}
