/*
 * Implements the session context so that server code running without a container can still be
 * handed one. Only the caller principal, the context data, JNDI lookup and the rollback flag are
 * backed by real state. Every other method throws IllegalStateException, including the role
 * checks, which throw rather than answer false. The user login given to the constructor is the
 * only identity it holds.
 */
package com.selmedor.xl.dataobj.util;

import java.security.Identity;
import java.security.Principal;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.SessionContext;
import javax.ejb.TimerService;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.UserTransaction;
import javax.xml.rpc.handler.MessageContext;

/**
 * Session context for server code that runs outside a session bean, on behalf of a user known by
 * login. The caller principal is that user. What only a container can supply (homes, bean
 * objects, timers, transactions) raises IllegalStateException, as the interface allows.
 */
public class XLEJBContext implements SessionContext
{
    /**
     * Login that the caller principal reports; XLDatabase passes the user of the current platform
     * context.
     */
    private final String isUser;

    /**
     * One map per context instance, returned as is, so every caller sees and changes the same
     * entries.
     */
    private final Map<String, Object> ioContextData = new HashMap<String, Object>();

    /**
     * Only recorded and returned; nothing in this class acts on it.
     */
    private boolean ibRollbackOnly;

    public XLEJBContext(String psUser)
    {
        isUser = psUser;
    }

    @Override
    public Principal getCallerPrincipal()
    {
        // Each call makes a new principal, and because it keeps Object's equals, two calls give
        // principals that are not equal; compare getName results instead.
        return new Principal()
        {
            @Override
            public String getName()
            {
                return isUser;
            }
        };
    }

    @Override
    public Map<String, Object> getContextData()
    {
        return ioContextData;
    }

    @Override
    public Object lookup(String psName)
    {
        try
        {
            // A new InitialContext is built on each call, using the default JNDI environment.
            return new InitialContext().lookup(psName);
        }
        catch(NamingException e)
        {
            // Lookup failures become unchecked exceptions with the requested name as the message,
            // because lookup declares no checked exception.
            throw new IllegalArgumentException(psName, e);
        }
    }

    @Override
    public void setRollbackOnly()
    {
        ibRollbackOnly = true;
    }

    @Override
    public boolean getRollbackOnly()
    {
        return ibRollbackOnly;
    }

    @Override
    public boolean isCallerInRole(String psRole)
    {
        // Throws rather than returning false, so code that checks roles fails at once instead of
        // treating the caller as outside the role.
        throw new IllegalStateException("XLEJBContext.isCallerInRole: no container roles outside a bean");
    }

    @Override
    public boolean isCallerInRole(Identity poRole)
    {
        throw new IllegalStateException("XLEJBContext.isCallerInRole: no container roles outside a bean");
    }

    @Override
    public Identity getCallerIdentity()
    {
        // Directs callers to getCallerPrincipal, which is the way to get the user from this
        // context.
        throw new IllegalStateException("XLEJBContext.getCallerIdentity: use getCallerPrincipal");
    }

    @Override
    public Properties getEnvironment()
    {
        throw new IllegalStateException("XLEJBContext.getEnvironment: no bean environment outside a bean");
    }

    @Override
    public EJBHome getEJBHome()
    {
        throw new IllegalStateException("XLEJBContext.getEJBHome: no container outside a bean");
    }

    @Override
    public EJBLocalHome getEJBLocalHome()
    {
        throw new IllegalStateException("XLEJBContext.getEJBLocalHome: no container outside a bean");
    }

    @Override
    public UserTransaction getUserTransaction()
    {
        throw new IllegalStateException("XLEJBContext.getUserTransaction: no container outside a bean");
    }

    @Override
    public TimerService getTimerService()
    {
        throw new IllegalStateException("XLEJBContext.getTimerService: no container outside a bean");
    }

    @Override
    public EJBLocalObject getEJBLocalObject()
    {
        throw new IllegalStateException("XLEJBContext.getEJBLocalObject: no container outside a bean");
    }

    @Override
    public EJBObject getEJBObject()
    {
        throw new IllegalStateException("XLEJBContext.getEJBObject: no container outside a bean");
    }

    @Override
    public MessageContext getMessageContext()
    {
        throw new IllegalStateException("XLEJBContext.getMessageContext: no container outside a bean");
    }

    @Override
    public <T> T getBusinessObject(Class<T> poInterface)
    {
        throw new IllegalStateException("XLEJBContext.getBusinessObject: no container outside a bean");
    }

    @Override
    public Class getInvokedBusinessInterface()
    {
        throw new IllegalStateException("XLEJBContext.getInvokedBusinessInterface: no container outside a bean");
    }

    @Override
    public boolean wasCancelCalled()
    {
        throw new IllegalStateException("XLEJBContext.wasCancelCalled: no container outside a bean");
    }
}
