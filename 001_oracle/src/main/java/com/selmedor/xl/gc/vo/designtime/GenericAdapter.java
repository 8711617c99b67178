package com.selmedor.xl.gc.vo.designtime;

import java.io.Serializable;
import java.util.List;

/**
 * Definition of a generic connector as saved and looked up through GCOperationsIntf: its
 * reconciliation type ("Full" or incremental), the transport and format providers it reads with,
 * the page size, the target and reconciliation fields (FieldDefinition), the date format of the source, and the
 * validation-failure threshold (percent) that stops a run once more than the minimum number of
 * records were processed.
 */
public class GenericAdapter implements Serializable
{
    private String reconType;

    /**
     * Provider class names, which ProviderFacade.getProvider resolves and instantiates.
     */
    private String reconTransport;

    private String reconFormat;

    private int pageSize;

    /**
     * Lists of FieldDefinition, kept as given, not copied. Serializing the adapter needs
     * serializable elements, which FieldDefinition is.
     */
    private List targetField;

    private List reconFields;

    private String sourceDateFormat;

    /**
     * A percentage: 10 stops a run once more than 10 of every 100 processed records failed
     * validation, but only after more than minReconEvent records were processed.
     */
    private int validationThreshold;

    private int minReconEvent;

    private boolean allMultiAttributeData;

    /**
     * No argument is checked. A null list or name is stored as null.
     */
    public GenericAdapter(String reconType, String reconTransport, String reconFormat, int pageSize, List targetField,
        List reconFields, String sourceDateFormat, int validationThreshold, int minReconEvent, boolean allMultiAttributeData)
    {
        this.reconType = reconType;
        this.reconTransport = reconTransport;
        this.reconFormat = reconFormat;
        this.pageSize = pageSize;
        this.targetField = targetField;
        this.reconFields = reconFields;
        this.sourceDateFormat = sourceDateFormat;
        this.validationThreshold = validationThreshold;
        this.minReconEvent = minReconEvent;
        this.allMultiAttributeData = allMultiAttributeData;
    }

    public String getReconType()
    {
        return reconType;
    }

    public String getReconTransport()
    {
        return reconTransport;
    }

    public String getReconFormat()
    {
        return reconFormat;
    }

    public int getPageSize()
    {
        return pageSize;
    }

    public List getTargetField()
    {
        return targetField;
    }

    public List getReconFields()
    {
        return reconFields;
    }

    public String getSourceDateFormat()
    {
        return sourceDateFormat;
    }

    public int getValidationThreshold()
    {
        return validationThreshold;
    }

    public int getMinReconEvent()
    {
        return minReconEvent;
    }

    public boolean isAllMultiAttributeData()
    {
        return allMultiAttributeData;
    }
}
