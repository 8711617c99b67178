/*
 * Client-side proxy that forwards kernel calls to a remote stateless EJB and adds the caller's
 * platform context to each call. Each of the three operations sets the client IP from the local
 * host when no context exists yet, wraps the current context into a string, and calls the matching
 * "x" method on the remote interface with it. An EJBException whose cause is a RuntimeException is
 * rethrown as that cause, so callers see the original failure. The remote reference is transient,
 * so it is looked up again from the Spring bean factory after deserialization.
 */
package com.selmedor.xl.systemverification.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.FailedEventResultIsNullException;
import oracle.iam.platform.kernel.ProcessNotInFailedStageException;
import oracle.iam.platform.kernel.vo.FailedEventResult;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class DDKernelServiceDelegate implements DDKernelService, Serializable {
    /**
     * Remote reference set by JNDI lookup, by setDDKernelService, or by readObject. It is still
     * null after the no-argument constructor until the setter is called.
     */
    private transient DDKernelServiceExtended DDKernelService;

    public DDKernelServiceDelegate() throws NoSuchServiceException {
    }

    public DDKernelServiceDelegate(JndiTemplate template) throws NoSuchServiceException {
        try {
            DDKernelService = template.lookup("ejb.stateless.DDKernelService#com.selmedor.xl.systemverification.api.DDKernelServiceRemote", com.selmedor.xl.systemverification.api.DDKernelServiceExtended.class);
        } catch (NamingException ne) {
            throw new NoSuchServiceException(ne);
        }
    }

    public Object invoke(String classz, Object[] args, Class[] intfs) {
        String wrappedContext = null;
        // Runs only when no context is active, so a context already in place keeps its own client
        // address. If the local host cannot be resolved, the call goes ahead without an address.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ignored) {
            }
        }
        try {
            // If wrapping fails, the stack trace is printed and the remote call still goes ahead
            // with a null context string.
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return DDKernelService.invokex(classz, args, intfs, wrappedContext);
        } catch (EJBException e) {
            // Unwraps the container exception so a runtime failure raised on the server reaches
            // the caller unchanged. Any other cause leaves the EJBException as it is.
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw e;
        }
    }

    public List getStatus(long procId) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ignored) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return DDKernelService.getStatusx(procId, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw e;
        }
    }

    public void handleFailed(long procId, FailedEventResult failresult) throws ProcessNotInFailedStageException, FailedEventResultIsNullException {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ignored) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            DDKernelService.handleFailedx(procId, failresult, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw e;
        }
    }

    public void setDDKernelService(DDKernelServiceExtended DDKernelService) {
        this.DDKernelService = DDKernelService;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // The transient field is null after default deserialization, so the reference is resolved
        // again from the Spring bean named "DDKernelServiceEJB".
        DDKernelService = SpringBeanFactory.getBean("DDKernelServiceEJB", com.selmedor.xl.systemverification.api.DDKernelServiceExtended.class);
    }
}
