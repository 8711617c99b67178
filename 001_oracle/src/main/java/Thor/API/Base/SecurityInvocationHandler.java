package Thor.API.Base;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PrivilegedActionException;

import Thor.API.Security.LoginHandler.LoginSession;

import weblogic.security.Security;

/**
 * Runs each call of a service proxy on its delegate as the subject of the login session, so the
 * server sees the signed-in user. Exceptions of the delegate reach the caller unchanged.
 */
public class SecurityInvocationHandler implements InvocationHandler {

    private final LoginSession loginSession;
    private final Object delegate;

    public SecurityInvocationHandler(LoginSession loginSession, Object delegate) {
        this.loginSession = loginSession;
        this.delegate = delegate;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            // The lambda may throw checked exceptions, so runAs treats it as a
            // PrivilegedExceptionAction. Anything it throws reaches the catch below wrapped in
            // PrivilegedActionException.
            return Security.runAs(loginSession.getSubject(), () -> method.invoke(delegate, args));
        } catch (PrivilegedActionException e) {
            // Method.invoke wraps the delegate's own exception in InvocationTargetException, so
            // that layer is removed. Other causes, such as IllegalAccessException, are rethrown as
            // they are.
            throw e.getCause() instanceof InvocationTargetException ? e.getCause().getCause() : e.getCause();
        }
    }
}
