package com.selmedor.xl.vo;

import java.io.Serializable;

/**
 * Definition of an attestation process, as created and read through the attestation definition
 * operations.
 */
public class AttestationProcessDefinitionVO implements Serializable
{
}
