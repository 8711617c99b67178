/*
 * Collects the failures of a bulk operation into one checked exception, pairing each beneficiary
 * key with the exception it raised.
 */
package oracle.iam.request.exception;

import java.util.ArrayList;

public class BulkBeneficiariesAddException extends Exception {
    private ArrayList<String> beneficiaryKeys = new ArrayList<String>();
    private ArrayList<Exception> exceptions = new ArrayList<Exception>();

    /**
     * Appends to both lists together so index i of the keys matches index i of the exceptions;
     * duplicate keys are kept. Callers using the setters must keep both lists the same length for
     * this pairing to hold.
     */
    public void addException(String key, Exception e) {
        beneficiaryKeys.add(key);
        exceptions.add(e);
    }

    public ArrayList<String> getBeneficiaryKeys() {
        return beneficiaryKeys;
    }

    public void setBeneficiaryKeys(ArrayList<String> keys) {
        this.beneficiaryKeys = keys;
    }

    public ArrayList<Exception> getExceptions() {
        return exceptions;
    }

    public void setExceptions(ArrayList<Exception> exceptions) {
        this.exceptions = exceptions;
    }

}
