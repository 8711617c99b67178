/*
 * Holds a RECON_ROLE_MEMBER_MATCH row keyed by RE_KEY, UGP_KEY and USR_KEY, so one event may pair
 * a role with several users; findMatchedRoleMembersByEventId reads them.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;

/**
 * Role membership matched by a reconciliation event.
 */
public class ReconRoleMemberMatch implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long reKey;
    private Long ugpKey;
    private Long usrKey;

    public Long getReKey() {
        return reKey;
    }

    public Long getUgpKey() {
        return ugpKey;
    }

    public Long getUsrKey() {
        return usrKey;
    }
}
