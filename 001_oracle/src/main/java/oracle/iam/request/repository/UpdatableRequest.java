package oracle.iam.request.repository;

import oracle.iam.request.vo.BasicRequest;

import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionStatus;

/**
 * A request read for update: the registered clone to change, and the open transaction and unit of
 * work that RequestRepository.updateRequest commits.
 */
public class UpdatableRequest {
    /**
     * Stored as passed and never replaced. The getters hand back these same objects, so changes
     * made through them reach the commit.
     */
    private TransactionStatus txnStatus;
    private UnitOfWork uow;
    private BasicRequest request;

    /**
     * All three belong together: the request is registered in this unit of work, which commits
     * within this transaction.
     */
    public UpdatableRequest(TransactionStatus txnStatus, UnitOfWork uow, BasicRequest request) {
        this.txnStatus = txnStatus;
        this.uow = uow;
        this.request = request;
    }

    public TransactionStatus getTxnStatus() {
        return txnStatus;
    }

    public UnitOfWork getUow() {
        return uow;
    }

    public BasicRequest getRequest() {
        return request;
    }
}
