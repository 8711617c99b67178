/*
 * Runs only while a new sdh row is being inserted. It reads the child's sdk name and schema as the
 * primary table, and the parent's sdk rows as foreign tables. It passes both to a lazily created
 * tcStructureUtil and executes the statements it returns. It then purges cached column metadata
 * and writes one index statement per foreign key column. The operation code must be set on the
 * util before createColumns asks it for statements.
 */
package com.selmedor.xl.client.events;

import com.selmedor.xl.cache.CacheUtil;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.dataobj.util.tcStructureUtil;

public class tcSDHAddForeignConstraint extends tcBaseEvent
{

    /**
     * Created on first getUtil call and kept for the life of this event. The operation, table
     * names and keys set on it persist between calls.
     */
    private tcStructureUtil ioUtil;

    public tcSDHAddForeignConstraint()
    {
        setEventName("Adding Foreign Constraint");
    }

    protected void implementation()
        throws Exception
    {
        // Updates and deletes of sdh rows do nothing here.
        if(getDataObject().isInserting())
        {
            // Stored on the shared util before createColumns, which later calls getStatement on
            // the same util.
            setOperation(2);
            try
            {
                createColumns();
            }
            catch(Exception e)
            {
                // Any exception from createColumns is reported to handleError under this key; the
                // exception object itself is not passed on.
                handleError("SDK.ADDFKCON");
            }
        }
    }

    protected int getOperation()
    {
        return getUtil().getOperation();
    }

    protected void setOperation(int pnOperation)
    {
        getUtil().setOperation(pnOperation);
    }

    protected tcStructureUtil getUtil()
    {
        if(ioUtil == null)
        {
            ioUtil = new tcStructureUtil(getDatabase());
        }
        return ioUtil;
    }

    protected void createColumns()
        throws Exception
    {
        tcDataSet moForeignDS = new tcDataSet();
        String masForeignKeys[] = null;
        String masForeignTables[] = null;
        String masStatements[] = null;
        tcDataSet moDataSet = new tcDataSet();
        moDataSet.setQuery(getDataBase(), (new StringBuilder()).append("SELECT sdk_name, sdk_schema from sdk WHERE sdk_key=").append(getDataObject().getSqlText("sdh_child_key")).toString());
        moDataSet.executeQuery();
        tcDataSet moSdlDS = new tcDataSet();
        // Counts sdh rows for this exact parent/child pair, so the insert being handled is
        // expected to be visible to this query.
        moSdlDS.setQuery(getDataBase(), (new StringBuilder()).append("SELECT count(*) as counter from sdh WHERE sdh_parent_key=").append(getDataObject().getSqlText("sdh_parent_key")).append(" ").append("and sdh_child_key=").append(getDataObject().getSqlText("sdh_child_key")).toString());
        moSdlDS.executeQuery();
        // DDL is generated only when the pair appears exactly once. A count of 0 or of 2 or more
        // writes nothing.
        if(moSdlDS.getInt("counter") == 1)
        {
            String msTableName = moDataSet.getString("sdk_name");
            // Key column names are the table name plus "_key", so a table named ABC gives ABC_key.
            String msPrimaryKey = (new StringBuilder()).append(msTableName).append("_key").toString();
            String msSchema = moDataSet.getString("sdk_schema");
            getUtil().setPrimaryTableName(msTableName);
            getUtil().setPrimaryKey(msPrimaryKey);
            getUtil().setSchema(msSchema);
            moForeignDS.setQuery(getDataBase(), (new StringBuilder()).append("SELECT sdk.sdk_key, sdk.sdk_name FROM sdk sdk, sdh sdh WHERE sdh.sdh_parent_key=").append(getDataObject().getSqlText("sdh_parent_key")).append(" and sdh.sdh_child_key=").append(getDataObject().getSqlText("sdh_child_key")).append(" and sdk.sdk_key=sdh.sdh_parent_key").toString());
            moForeignDS.executeQuery();
            if(!moForeignDS.isEmpty())
            {
                int mnRowCount = moForeignDS.getRowCount();
                masForeignKeys = new String[mnRowCount];
                masForeignTables = new String[mnRowCount];
                for(int mnIdx = 0; mnIdx < mnRowCount; mnIdx++)
                {
                    moForeignDS.goToRow(mnIdx);
                    // Foreign key columns follow the same naming, built from each parent sdk_name.
                    masForeignKeys[mnIdx] = (new StringBuilder()).append(moForeignDS.getString("sdk_name")).append("_key").toString();
                    masForeignTables[mnIdx] = moForeignDS.getString("sdk_name");
                }

                getUtil().setForeignKey(masForeignKeys);
                getUtil().setForeignTableName(masForeignTables);
            }
            masStatements = getUtil().getStatement();
            int n = masStatements.length;
            for(int i = 0; i < n; i++)
            {
                getDataBase().writeStatement(masStatements[i]);
            }

            // Purged after the DDL runs, so column metadata is read again with the new columns.
            CacheUtil.purgeCategory("ColumnMetaData");
            for(int mnIdx = 0; mnIdx < masForeignKeys.length; mnIdx++)
            {
                // Index statements run only after all statements from getStatement, one for each
                // foreign key column.
                getDataBase().writeStatement(getUtil().getIndicesStatement(masForeignKeys[mnIdx]));
            }

        }
    }
}
