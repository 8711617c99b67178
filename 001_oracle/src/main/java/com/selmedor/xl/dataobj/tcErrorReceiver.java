package com.selmedor.xl.dataobj;

import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * Receives the errors and rejections that a tcErrorList collects.
 */
public interface tcErrorReceiver
{
    /**
     * Called once per error, as tcErrorList adds it.
     */
    public abstract void addError(tcError poError);

    public abstract void addReject(tcError poReject);
}
