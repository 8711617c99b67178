/*
 * Imports take a raw HashMap and return nothing, and exports of jars, plugins and resource bundles
 * take a SearchCriteria plus a string and return raw Lists; no method declares a checked
 * exception.
 */
package oracle.iam.OIMMigration.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Service contract for moving packages, plugins, jars and resource bundles between deployments.
 */
public interface OIMMigrationService {
    public void importPackage(HashMap map);

    public HashMap getExportList(HashMap map);

    public List exportJars(SearchCriteria criteria, String value);

    public List exportPlugins(SearchCriteria criteria, String value);

    public void importPlugins(HashMap map);

    public List exportResourceBundles(SearchCriteria criteria, String value);

    public void importResourceBundles(HashMap map);

    public ArrayList listData(String value);

    public void printErrorReport();
}
