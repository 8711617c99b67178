package com.selmedor.xl.util.metadata;

import java.io.Serializable;

/**
 * Metadata of the self-registration form shown to unauthenticated users.
 */
public class RegistrationMetaData implements Serializable
{
}
