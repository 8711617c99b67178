package com.selmedor.xl.ejb.beansimpl;

import Thor.API.Operations.tcAccessPolicyOperationsIntf;

/**
 * Server-side implementation of tcAccessPolicyOperationsIntf that the interface's service
 * annotation names. The implementation runs in the server, which this build reaches through its
 * stand-in, so the class stays abstract here.
 */
public abstract class tcAccessPolicyOperationsBean implements tcAccessPolicyOperationsIntf
{
}
