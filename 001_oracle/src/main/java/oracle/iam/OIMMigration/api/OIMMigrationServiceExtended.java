/*
 * Declares the operations the delegate calls on the remote service. Each mirrors a public delegate
 * method and adds a trailing context string built by ContextManager.wrapContext.
 */
package oracle.iam.OIMMigration.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public abstract interface OIMMigrationServiceExtended
{
	/**
	 * The context argument may be null when wrapping failed on the calling side.
	 */
	public abstract void importPackagex(HashMap map, String context);

	public abstract HashMap getExportListx(HashMap map, String context);

    public abstract List exportJarsx(SearchCriteria criteria, String value, String context);
    
    public abstract List exportPluginsx(SearchCriteria criteria, String value, String context);
    
    public abstract void importPluginsx(HashMap map, String context);
	
	public abstract List exportResourceBundlesx(SearchCriteria criteria, String value, String context);

    public abstract void importResourceBundlesx (HashMap map, String context);
	
	public abstract ArrayList listDatax(String value, String context);

    /**
     * Takes only the context because the matching delegate method has no parameters.
     */
    public abstract void printErrorReportx(String context);
}
