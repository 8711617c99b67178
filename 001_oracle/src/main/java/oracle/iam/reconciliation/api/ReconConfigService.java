package oracle.iam.reconciliation.api;

import oracle.iam.platform.annotations.Service;

import org.w3c.dom.Document;

/**
 * Reconciliation Configuration Upload Service.
 */
@Service
public interface ReconConfigService {

    /**
     * This method is used to configure the reconciliation setup from XML to Metadata.
     *
     * @param   xmlDoc Document to parse.
     * @return Resource Object System Name
     */
    public java.lang.String configRecon(org.w3c.dom.Document xmlDoc);

    /**
     * Configure a profile for recon event handler
     * @param data
     */
    public void configureProfile(String data);

    /**
     * Delete an Profile for recon event handler
     * @param data
     */
    public void deleteProfile(String data);
}
