package com.selmedor.xl.gc.vo.designtime;

import java.io.Serializable;

/**
 * One field of a generic connector's definition (GenericAdapter's target and reconciliation
 * fields): its name, its data type ("String", "Number" or "Date"), the child data set it belongs
 * to (null for a field of the parent data), the source it takes its value from (a field of the
 * record read from the target, or "ITResource.parameter" for a parameter of the connector's IT
 * resource; its own name when not set), and whether a value is required.
 */
public class FieldDefinition implements Serializable
{
    /**
     * All fields are final, so a definition does not change once built.
     */
    private final String name;

    private final String dataType;

    private final String childDataSet;

    private final String source;

    private final boolean required;

    public FieldDefinition(String name, String dataType, String childDataSet, String source, boolean required)
    {
        this.name = name;
        this.dataType = dataType;
        this.childDataSet = childDataSet;
        this.source = source;
        this.required = required;
    }

    public String getName()
    {
        return name;
    }

    public String getDataType()
    {
        return dataType;
    }

    public String getChildDataSet()
    {
        return childDataSet;
    }

    public String getSource()
    {
        // Falls back to the field's name, so a field without a source reads the source field of
        // the same name.
        return source == null ? name : source;
    }

    public boolean isRequired()
    {
        return required;
    }
}
