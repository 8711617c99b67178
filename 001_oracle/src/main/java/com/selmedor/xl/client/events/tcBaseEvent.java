package com.selmedor.xl.client.events;

import com.selmedor.xl.dataaccess.tcDataProvider;
import com.selmedor.xl.dataobj.tcDataObj;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the events a data object runs while it saves a row. A subclass names itself in its
 * constructor and does its work in implementation, reading the row through getDataObject and the
 * database through getDataBase; it reports a failure by its error code through handleError.
 */
public abstract class tcBaseEvent
{
    private String isEventName;

    private tcDataObj ioDataObject;

    private tcDataProvider ioDataBase;

    private List<tcError> ioErrors;

    protected abstract void implementation()
        throws Exception;

    /**
     * Runs the event for the given row and database and returns the errors it reported, none when
     * it succeeded.
     */
    public tcError[] run(tcDataObj poDataObject, tcDataProvider poDataBase)
        throws Exception
    {
        ioDataObject = poDataObject;
        ioDataBase = poDataBase;
        // State is held per instance and overwritten by each run, so one instance must not run
        // twice at once.
        ioErrors = new ArrayList<tcError>();
        // If implementation throws, the exception propagates and the errors collected so far are
        // not returned.
        implementation();
        return ioErrors.toArray(new tcError[ioErrors.size()]);
    }

    public String getEventName()
    {
        return isEventName;
    }

    protected void setEventName(String psEventName)
    {
        isEventName = psEventName;
    }

    protected tcDataObj getDataObject()
    {
        return ioDataObject;
    }

    protected tcDataProvider getDataBase()
    {
        return ioDataBase;
    }

    /**
     * Same as getDataBase.
     */
    protected tcDataProvider getDatabase()
    {
        return ioDataBase;
    }

    protected void handleError(String psErrorCode)
    {
        // Valid only inside run; before the first run the error list is null. Every reported error
        // has type "E".
        ioErrors.add(new tcError(psErrorCode, "E"));
    }
}
