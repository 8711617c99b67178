/*
 * Records errors and rejections in two separate lists and forwards each one, as it arrives, to
 * every receiver registered at that moment. clear empties both lists but keeps the receivers,
 * while close also drops the receivers.
 */
package com.selmedor.xl.dataobj;

import com.selmedor.xl.orb.dataaccess.tcError;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the errors and rejections raised during an operation and passes each one on to the
 * registered receivers as it arrives.
 */
public class tcErrorList implements tcErrorReceiver
{
    private List<tcError> ioErrors = new ArrayList<tcError>();

    private List<tcError> ioRejections = new ArrayList<tcError>();

    private List<tcErrorReceiver> ioReceivers = new ArrayList<tcErrorReceiver>();

    @Override
    public void addError(tcError poError)
    {
        ioErrors.add(poError);
        // Receivers are called in registration order; a receiver added later never sees earlier
        // errors, and one added twice gets each error twice.
        for(tcErrorReceiver moReceiver : ioReceivers)
            moReceiver.addError(poError);
    }

    @Override
    public void addReject(tcError poReject)
    {
        // Rejections are kept apart from errors, so getErrors never returns them.
        ioRejections.add(poReject);
        for(tcErrorReceiver moReceiver : ioReceivers)
            moReceiver.addReject(poReject);
    }

    public void addErrorReceiver(tcErrorReceiver poReceiver)
    {
        ioReceivers.add(poReceiver);
    }

    public void removeErrorReceiver(tcErrorReceiver poReceiver)
    {
        ioReceivers.remove(poReceiver);
    }

    public tcError[] getErrors()
    {
        // Returns a new array, so errors added later do not change it.
        return ioErrors.toArray(new tcError[ioErrors.size()]);
    }

    public tcError[] getRejections()
    {
        return ioRejections.toArray(new tcError[ioRejections.size()]);
    }

    public void clear()
    {
        ioErrors.clear();
        ioRejections.clear();
    }

    /**
     * Clears the list and drops all receivers.
     */
    public void close()
    {
        clear();
        ioReceivers.clear();
    }
}
