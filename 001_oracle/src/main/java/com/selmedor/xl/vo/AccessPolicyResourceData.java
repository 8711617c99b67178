package com.selmedor.xl.vo;

import java.io.Serializable;

/**
 * Process form data for one resource object of an access policy, passed with createAccessPolicy and
 * the related calls.
 */
public class AccessPolicyResourceData implements Serializable
{
}
