/*
 * Target of ReconConfigServiceDelegate: each method takes a trailing context string, which the
 * delegate fills from ContextManager.wrapContext() or leaves null when wrapping fails.
 */
package oracle.iam.reconciliation.api;

import org.w3c.dom.Document;

public interface ReconConfigServiceExtended {
	public void configureProfilex(String profileName, String context);

	public void deleteProfilex(String profileName, String context);

	public String configReconx(Document configDocument, String context);
}
