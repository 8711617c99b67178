/*
 * Passes on only those document changes whose document, once a sandbox name is mapped to its
 * mainline name, resolves to a store under the manager's namespace rules.
 */
package oracle.mds.internal.persistence;

import oracle.mds.change.DocumentChange;
import oracle.mds.internal.util.NamingUtil;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PChangeListener;

public class NamespaceFilteringListener extends FilteringPChangeListener
{
    public NamespaceFilteringListener
      (PChangeListener listener, InternalPManager pManager)
    {
        super(listener);
        mRules = pManager.getNamespaceRules();
    }

    protected boolean accept(DocumentChange change)
    {
        DocumentName nm = change.getDocumentName();
        if(nm.isSandboxName())
            nm = (DocumentName)NamingUtil.getMainlineDocumentName(nm);

        // With true, a default store also counts, so only names with no mapping at all are
        // dropped.
        return mRules.getAccessorStoreForResource(nm, true) != null;
    }

    private NamespaceRules mRules;
}
