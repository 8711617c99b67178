/*
 * Maps document names, packages and namespaces to stores from the namespace mappings of one
 * configuration, copied into a configured list and a default list when the object is built. A name
 * goes to the including namespace with the longest path, and the defaults are searched only when
 * no configured mapping matches and the caller allows it. Lookups by namespace search configured
 * mappings before defaults. Query planning for a package adds the configured namespaces nested
 * inside it.
 */
package oracle.mds.internal.persistence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.NamespaceMappingHelper;
import oracle.mds.resource.MDSMessageKey;

import org.omg.CORBA.BooleanHolder;

/**
 * Which store serves which name: a name belongs to the most specific configured namespace that
 * includes it, and otherwise to the default namespaces of the configuration.
 */
public class NamespaceRules implements NamespaceMappingHelper
{
  private NamespaceRules(PConfig pConfig)
  {
    // Copied, so later changes to the configuration's list do not reach these rules.
    mConfigured = new ArrayList<NamespaceConfig>(pConfig.getNamespaceConfig());
    // The default list is read as plain objects, so each is cast; an element of another type fails
    // here with ClassCastException.
    for (Object config : pConfig.getDefaultNamespaceConfig())
      mDefaults.add((NamespaceConfig)config);
  }

  public static NamespaceRules getNamespaceRulesObj(PConfig pConfig)
  {
    // Each call builds fresh rules from the configuration as it is now; nothing is cached.
    return new NamespaceRules(pConfig);
  }

  /**
   * Logs the configured namespaces that have no usable store.
   */
  public void logUnusableNamespaceMappings()
  {
    // Only configured mappings are checked; a default mapping without a store is never logged.
    for (NamespaceConfig config : mConfigured)
    {
      // The level check comes first, so nothing is built when warnings are off; the message gets
      // the namespace and a null second argument.
      if (config.getMetadataStore() == null && MDSLogger.willLog(MDSLogLevel.WARNING))
        MDSLogger.warning(MDSMessageKey.METADATASTORE_MAPPING,
                          new Object[] { config.getNamespace(), null });
    }
  }

  public MetadataStore getStore(DocumentName dn, boolean returnDefaultStore)
  {
    return storeOf(dn, returnDefaultStore);
  }

  public MetadataStore getAccessorStoreForResource(PackageName pckgName, boolean useDefault)
  {
    return storeOf(pckgName, useDefault);
  }

  public MetadataStore getAccessorStoreForResource(DocumentName name, boolean useDefault)
  {
    return storeOf(name, useDefault);
  }

  /**
   * The store of the namespace itself, or else of the most specific namespace that holds it.
   */
  public MetadataStore getAccessorStoreForNamespace(Namespace namespace)
  {
    // Configured mappings come before defaults, and the first exact match returns even when its
    // store is null, without falling back.
    for (NamespaceConfig config : allConfigs())
    {
      if (config.getNamespace().equals(namespace))
        return config.getMetadataStore();
    }
    // With no exact match, the namespace path is looked up as a package, allowing the default
    // mappings.
    return storeOf(PackageName.createPackageName(namespace.getPath()), true);
  }

  public boolean isValidNamespace(Namespace namespace)
  {
    for (NamespaceConfig config : allConfigs())
    {
      if (config.getNamespace().equals(namespace))
        return true;
    }
    return false;
  }

  /**
   * Stores are compared by identity, and the set keeps configuration order without duplicates.
   */
  public Set<Namespace> getNamespaces(MetadataStore store)
  {
    Set<Namespace> namespaces = new LinkedHashSet<Namespace>();
    for (NamespaceConfig config : allConfigs())
    {
      if (config.getMetadataStore() == store)
        namespaces.add(config.getNamespace());
    }
    return namespaces;
  }

  public Set<MetadataStore> getStoreSet(Collection<Namespace> namespaces)
  {
    Set<MetadataStore> stores = new LinkedHashSet<MetadataStore>();
    // Namespaces that resolve to no store are dropped; two namespaces served by the same store
    // yield it once.
    for (Namespace namespace : namespaces)
    {
      MetadataStore store = getAccessorStoreForNamespace(namespace);
      if (store != null)
        stores.add(store);
    }
    return stores;
  }

  /**
   * The namespaces a query under the package must search: those inside the package and the one
   * that holds it. The holder is set to true when some namespace lies strictly inside the
   * package, i.e. the package spans more than one namespace.
   */
  public Set<Namespace> getQueryNamespacesForPackage(String path, BooleanHolder namespacesStricter)
  {
    PackageName pkg = PackageName.createPackageName(path);
    Set<Namespace> namespaces = new LinkedHashSet<Namespace>();
    boolean stricter = false;
    // The holder may come from the defaults; with no holder the set starts empty.
    NamespaceConfig holder = bestConfig(pkg, true);
    if (holder != null)
      namespaces.add(holder.getNamespace());
    for (NamespaceConfig config : mConfigured)
    {
      PackageName nsPkg = PackageName.createPackageName(config.getNamespace().getPath());
      // Only configured mappings count, and a namespace equal to the package is skipped here,
      // though it may already be there as the holder; e.g. for package /a, a mapping /a/b is added
      // and sets stricter.
      if (pkg.contains(nsPkg) && !nsPkg.equals(pkg))
      {
        namespaces.add(config.getNamespace());
        stricter = true;
      }
    }
    // A null holder is allowed and simply not told the result.
    if (namespacesStricter != null)
      namespacesStricter.value = stricter;
    return namespaces;
  }

  public List<String> getNondefaultPaths()
  {
    // Paths of configured mappings only, in configuration order, duplicates kept.
    List<String> paths = new ArrayList<String>();
    for (NamespaceConfig config : mConfigured)
      paths.add(config.getNamespace().getPath());
    return paths;
  }

  private MetadataStore storeOf(ResourceName name, boolean useDefault)
  {
    NamespaceConfig config = bestConfig(name, useDefault);
    return config == null ? null : config.getMetadataStore();
  }

  private NamespaceConfig bestConfig(ResourceName name, boolean useDefault)
  {
    NamespaceConfig best = best(mConfigured, name);
    // Defaults are tried only when no configured mapping includes the name and the caller allows
    // it; a configured match always wins over defaults.
    return (best == null && useDefault) ? best(mDefaults, name) : best;
  }

  private static NamespaceConfig best(List<NamespaceConfig> configs, ResourceName name)
  {
    NamespaceConfig best = null;
    for (NamespaceConfig config : configs)
    {
      Namespace ns = config.getNamespace();
      // The longest path wins: if /a and /a/b both include a name, /a/b is chosen, 4 > 2. On equal
      // lengths the earlier mapping stays.
      if (ns.includes(name) &&
          (best == null || ns.getPath().length() > best.getNamespace().getPath().length()))
        best = config;
    }
    return best;
  }

  private List<NamespaceConfig> allConfigs()
  {
    // A new list on each call: configured mappings first, then defaults.
    List<NamespaceConfig> all = new ArrayList<NamespaceConfig>(mConfigured);
    all.addAll(mDefaults);
    return all;
  }

  private final List<NamespaceConfig> mConfigured;
  private final List<NamespaceConfig> mDefaults = new ArrayList<NamespaceConfig>();
}
