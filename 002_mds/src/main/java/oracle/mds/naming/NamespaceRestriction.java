package oracle.mds.naming;

/**
 * Which documents of a namespace a mapping covers: the base documents or their customizations.
 */
public enum NamespaceRestriction
{
  /**
   * In Namespace, a null restriction means both kinds are covered.
   */
  BASE, CUSTOMIZATIONS;
}
