package oracle.iam.oimupgrade.standalone;

/**
 * Applies the upgrade's domain template to an existing domain.
 */
public class DWPS1PatchDomain {

    public void patchDomain(String domainLocation, String templateLocation) {
        // Every call throws UnsupportedOperationException; neither argument is read.
        throw new UnsupportedOperationException("DWPS1PatchDomain.patchDomain");
    }
}
