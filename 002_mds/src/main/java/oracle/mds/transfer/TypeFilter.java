package oracle.mds.transfer;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Set;

import javax.xml.namespace.QName;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MOReference;
import oracle.mds.internal.type.ChainedMOTypeFinder;
import oracle.mds.internal.type.MOTypeFinder;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.MOName;
import oracle.mds.persistence.PContext;

/**
 * Given a set of QNames in a given schema, this filter returns a list of
 * TransferUnits that are defined under a related QName.
 *
 */
public class TypeFilter implements TransferUnitFilter {
    /**
     * Constructs a Transfer Filter that will filter elements from a TransferUnitList that
     * have as their parent elements under one of the QName elements in
     * the qualifiedNameSet.
     * @param sourceMDS
     * @param qualifiedNameSet
     */
    public TypeFilter(MDSInstance sourceMDS, Set qualifiedNameSet) {

        // Both arguments are required. The set is stored by reference, so later changes to it
        // change what the filter matches.
        if (sourceMDS == null || qualifiedNameSet == null)
            throw new NullPointerException();

        // Only a weak reference is held. If the instance has been collected when filter runs,
        // get() returns null and filter fails.
        mMDSInstance = new WeakReference(sourceMDS);
        mQualifiedNameSet = qualifiedNameSet;
    }

    /**
     * Returns a new list holding the matching entries of originalTransferUnitList
     * @param originalTransferUnitList
     * @return TransferUnitList
     */
    @Override
    public TransferUnitList filter(TransferUnitList originalTransferUnitList) {
        Iterator transferUnitIterator = originalTransferUnitList.iterator();
        // The result is always a new mutable list; the input list is not changed.
        TransferUnitList filteredTransferUnitList = TransferUnitList.create();

        MOTypeFinder typeFinder = new ChainedMOTypeFinder();

        MDSInstance mdsInstance = mMDSInstance.get();
        // One PContext is created per filter call and shared across all type lookups in that call.
        PContext pctx = mdsInstance.getPersistenceManager().createPContext();


        // Walk through all of docs & add ones to the filteredList that have a
        // matching parent element for a QName in the qualifiedNameset
        while (transferUnitIterator.hasNext()) {
            TransferUnit transferUnit = (TransferUnit)transferUnitIterator.next();
            MOReference ref = transferUnit.getMOReference();
            // When a unit has no MOReference, one is derived from its document name, but only if
            // that name is a metadata-object name.
            if (ref == null) {
                DocumentName docName = transferUnit.getDocumentName();
                if (docName.isMetadataObjectName()) {
                    ref = MOReference.create((MOName)docName);
                }
            }
            // A unit with no resolvable reference is dropped and never type-checked.
            if (ref == null) {
                continue;
            }

            // If getType returns null, no QName in the set can equal it, so the unit is dropped.
            QName docQName = typeFinder.getType(mdsInstance, null, pctx, null, ref);
            Iterator qualNameIter = mQualifiedNameSet.iterator();
            while (qualNameIter.hasNext()) {
                QualifiedName qualName = (QualifiedName)qualNameIter.next();
                QName listenerQName =
                    new QName(qualName.getNamespace(),
                              qualName.getName());

                if (listenerQName.equals(docQName)) {
                    filteredTransferUnitList.add(transferUnit);
                    // Stop at the first matching QName so a unit is added only once.
                    break;
                }
            }
        }

        return filteredTransferUnitList;
    }

    private WeakReference<MDSInstance> mMDSInstance;
    private Set                        mQualifiedNameSet;
}
