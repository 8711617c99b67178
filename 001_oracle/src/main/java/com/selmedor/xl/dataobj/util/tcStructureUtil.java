/*
 * Turns settings made through the setters into DDL strings and never runs them. The data provider
 * given to the constructor is only stored. getStatement checks the operation, then reads the key
 * and table arrays in step by index, while getIndicesStatement needs only the primary table name
 * and the key passed in.
 */
package com.selmedor.xl.dataobj.util;

import com.selmedor.xl.dataaccess.tcDataProvider;

/**
 * Builds the DDL that changes the structure of a form table. Operation ADD_FOREIGN_KEYS adds to
 * the primary table one key column per foreign table, named as that table's key column, with a
 * foreign key constraint to it; getIndicesStatement gives the index for such a column.
 */
public class tcStructureUtil
{
    public static final int ADD_FOREIGN_KEYS = 2;

    private final tcDataProvider ioDataBase;

    /**
     * Starts at 0, so getStatement throws until setOperation(ADD_FOREIGN_KEYS) is called.
     */
    private int inOperation;

    private String isPrimaryTableName;

    private String isPrimaryKey;

    private String isSchema;

    /**
     * Empty by default, so an unset key list yields an empty statement array; setting null instead
     * makes getStatement throw NullPointerException on the length.
     */
    private String[] iasForeignKeys = new String[0];

    /**
     * Must be at least as long as the key array, or getStatement throws
     * ArrayIndexOutOfBoundsException partway through the loop.
     */
    private String[] iasForeignTableNames = new String[0];

    public tcStructureUtil(tcDataProvider poDataBase)
    {
        ioDataBase = poDataBase;
    }

    public int getOperation()
    {
        return inOperation;
    }

    public void setOperation(int pnOperation)
    {
        inOperation = pnOperation;
    }

    public void setPrimaryTableName(String psTableName)
    {
        isPrimaryTableName = psTableName;
    }

    public void setPrimaryKey(String psPrimaryKey)
    {
        isPrimaryKey = psPrimaryKey;
    }

    public void setSchema(String psSchema)
    {
        isSchema = psSchema;
    }

    public void setForeignKey(String[] pasForeignKeys)
    {
        iasForeignKeys = pasForeignKeys;
    }

    public void setForeignTableName(String[] pasForeignTableNames)
    {
        iasForeignTableNames = pasForeignTableNames;
    }

    public String[] getStatement()
    {
        if(inOperation != ADD_FOREIGN_KEYS)
            throw new UnsupportedOperationException("tcStructureUtil.getStatement: operation " + inOperation + " is not known");
        // Two slots per key: the even slot adds the column, the odd slot adds its constraint, so
        // the column exists before the constraint refers to it.
        String[] masStatements = new String[iasForeignKeys.length * 2];
        for(int i = 0; i < iasForeignKeys.length; i++)
        {
            masStatements[2 * i] = "ALTER TABLE " + isPrimaryTableName + " ADD " + iasForeignKeys[i] + " NUMBER(19)";
            // Keys {A, B} and tables {P, Q} on table T give four statements; slot 1 is ALTER TABLE
            // T ADD CONSTRAINT FK_T_P FOREIGN KEY (A) REFERENCES P (A), so P must have a column A,
            // and two keys naming the same table produce the same constraint name twice.
            masStatements[2 * i + 1] = "ALTER TABLE " + isPrimaryTableName + " ADD CONSTRAINT FK_" + isPrimaryTableName + "_" + iasForeignTableNames[i]
                                       + " FOREIGN KEY (" + iasForeignKeys[i] + ") REFERENCES " + iasForeignTableNames[i] + " (" + iasForeignKeys[i] + ")";
        }
        return masStatements;
    }

    public String getIndicesStatement(String psForeignKey)
    {
        // Ignores the operation; table T and key A give CREATE INDEX IDX_T_A ON T (A).
        return "CREATE INDEX IDX_" + isPrimaryTableName + "_" + psForeignKey + " ON " + isPrimaryTableName + " (" + psForeignKey + ")";
    }
}
