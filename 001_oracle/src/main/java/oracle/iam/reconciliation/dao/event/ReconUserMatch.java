/*
 * Holds a RECON_USER_MATCH row keyed by RE_KEY and USR_KEY; findMatchedUsersByEventId reads all of
 * one event's rows.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;

/**
 * User matched by a reconciliation event.
 */
public class ReconUserMatch implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long reKey;
    private Long usrKey;

    public Long getUsrKey() {
        return usrKey;
    }
}
