package com.selmedor.xl.orb.dataaccess;

import java.io.Serializable;

/**
 * The contents of a data set as it travels between client and server: the column descriptions
 * and the rows, each row holding one value per column in the same order.
 */
public final class tcDataSetData implements Serializable
{
    public tcColumn[] ioColumns;

    /**
     * Row values line up with ioColumns by index: value i of a row belongs to column i.
     */
    public tcRowData[] ioData;

    public tcDataSetData(tcColumn[] columns, tcRowData[] data)
    {
        ioColumns = columns;
        ioData = data;
    }
}
