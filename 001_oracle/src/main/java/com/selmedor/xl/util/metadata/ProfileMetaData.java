package com.selmedor.xl.util.metadata;

import java.io.Serializable;

/**
 * Metadata of the user-profile form shown to unauthenticated users.
 */
public class ProfileMetaData implements Serializable
{
}
