package com.selmedor.xl.vo;

import java.io.Serializable;

/**
 * Provisioning context passed to lookups whose values depend on the resource being provisioned.
 */
public class ProvisioningData implements Serializable
{
}
