/*
 * Holds one event handler's registration: the handler, its stage and order, sync and transactional
 * flags, and the orchestration target, event, operation, entity type and class name it applies to,
 * plus a stored exception. Sorting proxies groups them by Stage declaration order, then by
 * ascending order number. isSync lets a handler that implements ConditionalSync override the
 * configured sync flag.
 */
package oracle.iam.platform.kernel.impl;

import oracle.iam.platform.kernel.Stage;
import oracle.iam.platform.kernel.spi.ConditionalSync;
import oracle.iam.platform.kernel.spi.EventHandler;

public class EventHandlerProxy implements Comparable<EventHandlerProxy> {
    private EventHandler    handler;
    private String          name;
    /**
     * Default position within a stage when no order is set.
     */
    private int             order       = 1;
    private Stage           stage;
    /**
     * Defaults to synchronous. isSync can override this value.
     */
    private Boolean         sync        = true;
    private Exception       exception;
    /**
     * Handlers are non-transactional unless setTransactional is called.
     */
    private Boolean         transactional = false;

    private String          orchTarget;
    private String          event;
    private String          operation;
    private String          entityType;
    private String          className;
    
    /**
     * Stage must be set on both proxies, since ordinal is read from each. In the same stage,
     * orders 2 and 5 give -1 and equal orders give 0. Different stages compare by Stage ordinal
     * whatever their order numbers.
     */
    @Override
    public int compareTo(EventHandlerProxy obj) {
        EventHandlerProxy objProxy = obj;
        int returnValue;

        if (this.stage.ordinal() == objProxy.getStage().ordinal()) {
            if (this.order < objProxy.getOrder()) {
                returnValue = -1;
            } else if (this.order == objProxy.getOrder()) {
                returnValue = 0;
            } else {
                returnValue = 1;
            }
        } else if (this.stage.ordinal() < objProxy.getStage().ordinal()) {
            returnValue = -1;
        } else {
            returnValue = 1;
        }
        return returnValue;
    }


    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Only stored and printed by toString. Nothing in this class throws it.
     */
    public Exception getException() {
        return this.exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }


    public EventHandler getHandler() {
        return this.handler;
    }

    public void setHandler(EventHandler handler) {
        this.handler = handler;
    }


    public int getOrder() {
        return this.order;
    }

    public void setOrder(int order) {
        this.order = order;
    }


    public Stage getStage() {
        return this.stage;
    }

    public void setStage(Stage stage) {
        this.stage = stage;
    }

    /**
     * For a ConditionalSync handler, an isSync result of 1 means synchronous and 2 means
     * asynchronous. Any other result, or a handler without ConditionalSync, falls back to the sync
     * field.
     */
    public Boolean isSync() {
    	if (handler instanceof ConditionalSync) {
            ConditionalSync synchandler = (ConditionalSync) handler;
    		if (1 == synchandler.isSync()) {
    			return true;
    		} else if (2 == synchandler.isSync()) {
    			return false;
    		}
    	}
    	return this.sync;
    }

    public void setSync(Boolean sync) {
        this.sync = sync;
    }

    public void setTransactional(Boolean tx) {
        this.transactional = tx;
    }
    
    public Boolean isTransactional() {
        return this.transactional;
    }


    public void setOrchTarget(String orchTarget) {
        this.orchTarget = orchTarget;
    }
    
    public String getOrchTarget() {
        return this.orchTarget;
    }
    
    /**
     * Prints the sync field rather than the result of isSync, and leaves out className.
     */
    public String toString() {
        StringBuffer buff = new StringBuffer("orchTarget");
        buff.append("orchTarget ").append(this.orchTarget).append(" entityType=")
            .append(this.entityType).append(" operation=").append(this.operation);
        
        // The handler may be null here. In that case the handler class is simply omitted.
        if (null != this.handler && null != this.handler.getClass())
            buff.append(" handler=").append(this.handler.getClass().getName());
    
        buff.append(" stage=").append(this.stage 
                     ).append(" sync=")  .append(this.sync   )
                     .append(" event=")  .append(this.event  ).append(" name=")
                     .append(this.name)  .append(" order=")  .append(this.order)
                     .append(" exception=")
                     .append(this.exception)
                     .append(" transactional=")
                     .append(this.transactional);
        
        return buff.toString();
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getEntityType() {
        return this.entityType;
    }
	public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
