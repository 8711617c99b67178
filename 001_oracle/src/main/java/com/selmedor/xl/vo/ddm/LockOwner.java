package com.selmedor.xl.vo.ddm;

import java.io.Serializable;

/**
 * Owner of the deployment-manager import lock.
 */
public class LockOwner implements Serializable
{
}
