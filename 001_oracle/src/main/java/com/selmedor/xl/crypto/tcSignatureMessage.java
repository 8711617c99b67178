package com.selmedor.xl.crypto;

import java.io.Serializable;
import java.security.SignedObject;

/**
 * A signed message: the message object together with its signature.
 */
public class tcSignatureMessage implements Serializable
{
    /**
     * SignedObject is itself serializable, which keeps this class serializable.
     */
    private final SignedObject ioSignedObject;

    public tcSignatureMessage(SignedObject signedObject)
    {
        ioSignedObject = signedObject;
    }

    public SignedObject getSignedObject()
    {
        return ioSignedObject;
    }
}
