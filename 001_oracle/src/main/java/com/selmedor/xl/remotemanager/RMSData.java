package com.selmedor.xl.remotemanager;

import java.io.Serializable;

/**
 * Data exchanged with a remote manager.
 */
public class RMSData implements Serializable
{
}
