package com.selmedor.xl.ddm.engine.repository.intf;

import java.util.List;

import org.w3c.dom.Document;

/**
 * Hook that the deployment manager calls around an import: before and after each imported schema
 * instance, and once after the import with all instances and the imported document.
 */
public interface DMImportOperation
{
    /**
     * Runs before each schema instance is imported. The single-instance postImport runs after it.
     */
    public abstract void preImport(SchemaInstanceIntf schemaInstance, ICache cache);

    public abstract void postImport(SchemaInstanceIntf schemaInstance, ICache cache);

    /**
     * Runs once, after all instances, with the whole list and the imported document.
     */
    public abstract void postImport(List<SchemaInstanceIntf> schemaInstances, ICache cache, Document document);
}
