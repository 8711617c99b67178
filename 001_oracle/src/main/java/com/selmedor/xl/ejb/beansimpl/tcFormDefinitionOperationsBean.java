package com.selmedor.xl.ejb.beansimpl;

import Thor.API.Operations.tcFormDefinitionOperationsIntf;

/**
 * Server-side implementation of tcFormDefinitionOperationsIntf that the interface's service
 * annotation names. The implementation runs in the server, which this build reaches through its
 * stand-in, so the class stays abstract here.
 */
public abstract class tcFormDefinitionOperationsBean implements tcFormDefinitionOperationsIntf
{
}
