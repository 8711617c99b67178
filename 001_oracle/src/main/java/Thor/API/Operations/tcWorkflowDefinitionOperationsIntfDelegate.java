/*
 * Forwards every workflow-definition operation to a remote stateless session bean of type
 * tcWorkflowDefinitionOperationsIntfExtended. Each call goes to the bean method of the same name
 * with an x suffix, and a context key is added as the last argument. Each public method runs three
 * steps in a fixed order. First, if ContextManager has no current context, it records the local
 * host as the client address. Then it asks ContextManager.wrapContext for a key, and finally it
 * calls the bean and unwraps any EJBException. The bean reference is the only state, set by a JNDI
 * lookup, by the setter, or after deserialization by a Spring bean. Failures in the first two
 * steps are swallowed, so the remote call is made even without a key.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.vo.workflow.ProcessDefinition;
import com.selmedor.xl.vo.workflow.WorkflowDefinition;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Serializable delegate whose only field is transient, so a serialized delegate carries no bean
 * reference and readObject must supply a new one.
 */
public class tcWorkflowDefinitionOperationsIntfDelegate implements tcWorkflowDefinitionOperationsIntf,Serializable{

    /**
     * Bean that receives every forwarded call. It stays null under the no-argument constructor
     * until settcWorkflowDefinitionOperationsIntf or readObject sets it. A business method called
     * before then fails with NullPointerException at the forwarding line, after the context steps
     * have already run.
     */
    private transient tcWorkflowDefinitionOperationsIntfExtended tcWorkflowDefinitionOperationsIntf;

    /**
     * Builds a delegate with no bean and performs no lookup, so it never actually throws the
     * declared NoSuchServiceException. The caller must inject the bean through
     * settcWorkflowDefinitionOperationsIntf before using any business method.
     */
    public tcWorkflowDefinitionOperationsIntfDelegate()
    throws NoSuchServiceException{
    }

    /**
     * Looks up the remote bean through the given Spring JndiTemplate once, at construction, and
     * keeps it for the life of this delegate.
     */
    public tcWorkflowDefinitionOperationsIntfDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException{
        try{
            // The JNDI name is passed exactly as written. The part after the '#' is the remote
            // interface name. Because this is the typed lookup, a bound object that is not a
            // tcWorkflowDefinitionOperationsIntfExtended also fails with a NamingException, not a
            // later ClassCastException.
            tcWorkflowDefinitionOperationsIntf=jndiTemplate.lookup("ejb.stateless.tcWorkflowDefinitionOperationsIntf#Thor.API.Operations.tcWorkflowDefinitionOperationsIntfRemote",tcWorkflowDefinitionOperationsIntfExtended.class);

        }
        catch(NamingException ne){
            // Any naming failure, including a missing binding or a type mismatch, reaches the
            // caller only as NoSuchServiceException with the NamingException as its cause. A null
            // jndiTemplate would instead fail with NullPointerException, which is not caught here.
            throw new NoSuchServiceException(ne);
        }
    }

   
    /**
     * Returns the process definition, looked up by process name, as the XML string produced by the
     * bean. This method shows the pattern that every method below repeats: ensure a client
     * address, obtain a context key, forward the call, and unwrap bean failures. The duplicate
     * tcAPIException in the throws clause has no effect.
     */
    public String getWorkflowDefinitionXML(String procName) throws tcAPIException,
            tcAPIException { 
    	
    	// The address is set only when the calling code has no context yet. An existing context is
    	// used as it stands and is not touched.
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        // Starts as null so that a failing wrapContext leaves null as the key passed to the bean.
        String contextKey = null; 
        try {
            // The key returned here is the extra last argument of every forwarded call. Any
            // exception, checked or unchecked, is only printed to standard error, and the method
            // continues with a null key.
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
            // procName is forwarded unchanged, with no null or empty check here. Validating it is
            // left to the bean.
            return tcWorkflowDefinitionOperationsIntf.getWorkflowDefinitionXMLx(procName,contextKey);
        } catch (EJBException e) {
            // Only EJBException is caught. If its cause is a RuntimeException, the cause is
            // thrown, so callers see the original unchecked error. Otherwise the same EJBException
            // is rethrown with its stack trace intact. This covers a null cause, an Error cause,
            // or a checked cause such as a wrapped tcAPIException, which therefore never reaches a
            // catch block for tcAPIException. A tcAPIException thrown directly by the bean is not
            // caught and propagates as it is.
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 

    }

       /**
        * Returns the definition XML for the process identified by its numeric key. An int argument
        * at the call site widens and binds to this overload, not to the String one.
        */
       public String getWorkflowDefinitionXML(long procId)
        throws tcAPIException,
            tcAPIException {    	    	
        // This runs on every call, not once per delegate. A caller that gains or loses a context
        // between calls is handled per call.
        if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                // getLocalHost is resolved again on each call that finds no context, so a slow
                // host lookup delays every such call.
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
            // The long argument selects the key-based overload of getWorkflowDefinitionXMLx on the
            // bean.
            return tcWorkflowDefinitionOperationsIntf.getWorkflowDefinitionXMLx(procId,contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }     	 
    }

    /**
     * Returns the structured WorkflowDefinition object, not XML, for the process with the given
     * name. The same preparation and unwrapping steps apply.
     */
    public WorkflowDefinition getWorkflowDefinition(String procName)
        throws tcAPIException,
        tcAPIException {
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
            // The String argument selects the name-based overload of getWorkflowDefinitionx. A
            // null procName is still a String here, so it goes to this overload.
            return tcWorkflowDefinitionOperationsIntf.getWorkflowDefinitionx(procName,contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 
    }

    /**
     * Key-based counterpart of getWorkflowDefinition(String). It returns whatever object the bean
     * builds for procId.
     */
    public WorkflowDefinition getWorkflowDefinition(long procId)
        throws tcAPIException,
        tcAPIException {
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
            // Because procId is a long, the call binds to the bean's key-based
            // getWorkflowDefinitionx.
            return tcWorkflowDefinitionOperationsIntf.getWorkflowDefinitionx(procId,contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 
    }

    /**
     * Sends a ProcessDefinition to the bean for creation and returns nothing. Success is signalled
     * only by the absence of an exception.
     */
    public void createProcess(ProcessDefinition processDef)
        throws tcAPIException,
        tcAPIException {
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            // If this fails, the create request still goes out, but with a null key. How the bean
            // treats that key decides the outcome.
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
            // processDef goes across as given, and nothing is checked locally before the call.
            tcWorkflowDefinitionOperationsIntf.createProcessx(processDef,contextKey);
        } catch (EJBException e) {
            // The instanceof test just before this line guarantees that the cast cannot fail.
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 
    	
    	
    }

    /**
     * Fetches the form list from the bean as a tcResultSet, with the context key as the only
     * argument.
     */
    public tcResultSet getForms()
        throws tcAPIException,
        tcAPIException {
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
            // The tcResultSet returned by the bean is handed back without any local filtering or
            // paging.
            return tcWorkflowDefinitionOperationsIntf.getFormsx(contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 
    	
    }

    /**
     * Returns the child forms of the process procId that match formType. Both values pass through
     * unchanged, with no range check on formType in this class.
     */
    public tcResultSet getChildForms(long procId,
                                     int formType)
        throws tcAPIException,
        tcAPIException {
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
            // Argument order on the bean side is procId, then formType, then the key, which
            // matches this method's own parameter order.
            return tcWorkflowDefinitionOperationsIntf.getChildFormsx(procId,formType,contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 
    	
    }

    /**
     * Returns the adapter mappings for the named adapter within one process task instance,
     * identified by processTaskInstanceKey.
     */
    public tcResultSet getAdapterMappings(String adapterName,
                                          long processTaskInstanceKey)
        throws tcAPIException,
        tcAPIException {
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
            // adapterName and processTaskInstanceKey are forwarded as given, so a null name or an
            // unknown key is handled, or rejected, only by the bean.
            return tcWorkflowDefinitionOperationsIntf.getAdapterMappingsx(adapterName,processTaskInstanceKey,contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 
    	
    	
    }

    /**
     * Lists the event handlers the bean reports as available. It takes no input apart from the
     * context key.
     */
    public tcResultSet getAvailableEventHandlers()
        throws tcAPIException,
        tcAPIException {
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            // The printed trace is the only sign of a missing key. The later remote call does not
            // report that the key was null.
            ex.printStackTrace();
        } 
        try { 
            return tcWorkflowDefinitionOperationsIntf.getAvailableEventHandlersx(contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 
    	
    	
    }

    /**
     * Lists the adapters the bean reports as available, returned as a tcResultSet.
     */
    public tcResultSet getAvailableAdapters()
        throws tcAPIException,
        tcAPIException {
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
            // Nothing is cached here, so each call performs a fresh remote request.
            return tcWorkflowDefinitionOperationsIntf.getAvailableAdaptersx(contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 
    	
    	
    }

    /**
     * Lists the adapters the bean reports as usable for task assignment.
     */
    public tcResultSet getAvailableTaskAssignmentAdapters()
        throws tcAPIException,
        tcAPIException {
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
            // The context key is the only argument sent.
            return tcWorkflowDefinitionOperationsIntf.getAvailableTaskAssignmentAdaptersx(contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 
    	
    }

    /**
     * Returns the user-defined fields the bean associates with the named adapter.
     */
    public tcResultSet getUserDefinedFields(String adapterName)
        throws tcAPIException,
        tcAPIException {
    	
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
            // adapterName is passed as is, so an unknown name yields whatever result or exception
            // the bean produces.
            return tcWorkflowDefinitionOperationsIntf.getUserDefinedFieldsx(adapterName,contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 
    	
    	
    }

    /**
     * Returns the bean's task assignment rules as a tcResultSet.
     */
    public tcResultSet getTaskAssignmentRule()
        throws tcAPIException,
        tcAPIException {
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
            // No arguments other than the key are sent.
            return tcWorkflowDefinitionOperationsIntf.getTaskAssignmentRulex(contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 
    	
    	
    }

    /**
     * Sends a complete WorkflowDefinition back to the bean to update the stored workflow. Like
     * createProcess, it returns nothing and reports failure only through exceptions.
     */
    public void updateWorkflow(WorkflowDefinition workflowDefinition)
        throws tcAPIException,
        tcAPIException {
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
            // The object passed is the whole definition, not a set of changes. Any difference
            // between it and the stored version is resolved by the bean.
            tcWorkflowDefinitionOperationsIntf.updateWorkflowx(workflowDefinition,contextKey);
        } catch (EJBException e) {
            // A runtime failure inside the update surfaces as its own type rather than as
            // EJBException, because of this unwrapping.
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 
    	
    	
    	
    }

    /**
     * Returns the mapping between task statuses and their keys, as reported by the bean.
     */
    public tcResultSet getTaskStatusKeyMapping()
        throws tcAPIException,
        tcAPIException {
    	
    	
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
            // Forwarded with only the context key.
            return tcWorkflowDefinitionOperationsIntf.getTaskStatusKeyMappingx(contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 
    	
    	
    }

    /**
     * Returns the statuses the bean lists for the object with key objKey.
     */
    public tcResultSet getObjectStatuses(long objKey)
        throws tcAPIException,
        tcAPIException {
    	
    	

    	
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
            // objKey is not checked locally. A zero or negative key is sent to the bean unchanged.
            return tcWorkflowDefinitionOperationsIntf.getObjectStatusesx(objKey,contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 
    	
    	
    	
    }

    /**
     * Returns every rule the bean exposes, in one tcResultSet.
     */
    public tcResultSet getAllRules()
        throws tcAPIException,
        tcAPIException {
    	
    		if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
            // Any limit on the number of rows returned is set by the bean, not by this delegate.
            return tcWorkflowDefinitionOperationsIntf.getAllRulesx(contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 
        

    }

    /**
     * Returns the kinds of task assignment the bean supports.
     */
    public tcResultSet getTaskAssignmentTypes()
        throws tcAPIException,
        tcAPIException {
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
            return tcWorkflowDefinitionOperationsIntf.getTaskAssignmentTypesx(contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 
    	
    }

    /**
     * Asks the bean whether creating a workflow is permitted. The boolean comes entirely from the
     * remote side.
     */
    public boolean isWorkflowCreationPermitted()
        throws tcAPIException,
        tcAPIException {
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
            // If wrapContext failed earlier, this check runs with a null key. The answer then
            // depends on how the bean treats a missing context.
            return tcWorkflowDefinitionOperationsIntf.isWorkflowCreationPermittedx(contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 
    	
    }

    /**
     * Asks the bean whether updating a workflow is permitted. It has the same structure as
     * isWorkflowCreationPermitted and no shared or cached result.
     */
    public boolean isWorkflowUpdatePermitted()
        throws tcAPIException,
        tcAPIException {
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
            return tcWorkflowDefinitionOperationsIntf.isWorkflowUpdatePermittedx(contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 
    	
    }

    /**
     * Adds several administrators to process definition procDefKey in one call. Element i of
     * orgIds is paired with element i of approvalPermissions and startWFPermissions.
     */
    public void addAdministrators(long procDefKey,
                                  long[] orgIds,
                                  boolean[] approvalPermissions,
                                  boolean[] startWFPermissions)
        throws tcAdminNotFoundException,
        tcAPIException,
        
        tcProcessNotFoundException,
        tcGroupNotFoundException,
        tcAPIException {

    	
    	
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
        	 // The three arrays are forwarded without a length comparison, so any mismatch is for
        	 // the bean to detect. The array references go across as given.
        	 tcWorkflowDefinitionOperationsIntf.addAdministratorsx(procDefKey, orgIds, approvalPermissions, startWFPermissions,contextKey);
        } catch (EJBException e) {
            // The checked tcAdminNotFoundException, tcProcessNotFoundException and
            // tcGroupNotFoundException thrown directly by the bean pass through unchanged, because
            // only EJBException is caught.
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 
    	
    	
    }

    /**
     * Single-administrator form of addAdministrators: one orgId with its two permission flags.
     */
    public void addAdministrator(long procDefKey,
                                 long orgId,
                                 boolean approvalPermission,
                                 boolean startWFPermission)
        throws tcAdminNotFoundException,
        tcAPIException,
        tcProcessNotFoundException,
        tcGroupNotFoundException,
        tcAPIException {
    	
    	
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
        	// Forwards the four values in the same order as the parameters, followed by the key.
        	tcWorkflowDefinitionOperationsIntf.addAdministratorx(procDefKey, orgId, approvalPermission, startWFPermission,contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 

    }

    /**
     * Removes the administrators listed in adminIds from process definition procDefKey.
     */
    public void removeAdministrators(long procDefKey,
                                     long[] adminIds)
        throws tcAPIException,
        tcAdminNotFoundException,
        tcProcessNotFoundException,
        tcGroupNotFoundException,
        tcAPIException {
    	
    	
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
        	// An empty adminIds array is still sent to the bean, which then decides whether that
        	// is a no-op.
        	tcWorkflowDefinitionOperationsIntf.removeAdministratorsx(procDefKey, adminIds,contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 


     
    	
    }

    /**
     * Removes the single administrator adminId from process definition procDefKey.
     */
    public void removeAdministrator(long procDefKey,
                                    long adminId)
        throws tcAPIException,
        tcAdminNotFoundException,
        tcProcessNotFoundException,
        tcGroupNotFoundException,
        tcAPIException {
    		if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
        	// Missing administrator, process or group cases reach the caller as the checked
        	// exceptions declared above, if the bean throws them directly.
        	tcWorkflowDefinitionOperationsIntf.removeAdministratorx(procDefKey, adminId,contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 


     
    }

    /**
     * Changes the permissions of several administrators on procDefKey. The parallel arrays are
     * named groupIds here, and element i in each array describes the same entry.
     */
    public void updateAdministrators(long procDefKey,
                                     long[] groupIds,
                                     boolean[] approvalPermissions,
                                     boolean[] startWFPermissions)
        throws tcAdminNotFoundException,
        tcAPIException,
        tcProcessNotFoundException,
        tcGroupNotFoundException,
        tcAPIException {
			if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
        	   // As in addAdministrators, array lengths are not compared before the call.
        	   tcWorkflowDefinitionOperationsIntf.updateAdministratorsx(procDefKey, groupIds, approvalPermissions, startWFPermissions,contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 
      

    }

    /**
     * Changes the two permission flags of the single administrator orgId on procDefKey.
     */
    public void updateAdministrator(long procDefKey,
                                    long orgId,
                                    boolean approvalPermission,
                                    boolean startWFPermission)
        throws tcAdminNotFoundException,
        tcAPIException,
        tcProcessNotFoundException,
        tcGroupNotFoundException,
        tcAPIException {
        	
        	
        	
        	
        	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
        	     // Both flags are always sent. There is no way to change just one, so callers must
        	     // pass the current value of the flag they leave alone.
        	     tcWorkflowDefinitionOperationsIntf.updateAdministratorx(procDefKey, orgId, approvalPermission, startWFPermission,contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 

    }

    /**
     * Returns a raw Vector of user attributes for trusted-source reconciliation mapping. Having no
     * generic type, its element type is whatever the bean puts in, and callers must cast.
     */
    public java.util.Vector getUserAttributesForTrustedSourceReconMapping()
        throws tcAPIException,
        tcAPIException {
    	
    	
    	
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
        	// The Vector returned by the bean is passed straight back to the caller.
        	return tcWorkflowDefinitionOperationsIntf.getUserAttributesForTrustedSourceReconMappingx(contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 
    	
    	
    	
    }

    /**
     * Organisation counterpart of getUserAttributesForTrustedSourceReconMapping, also returned as
     * a raw Vector.
     */
    public java.util.Vector getOrgAttributesForTrustedSourceReconMapping()
        throws tcAPIException,
        tcAPIException {
			
			
			
			if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
        	// Only the context key is sent.
        	return tcWorkflowDefinitionOperationsIntf.getOrgAttributesForTrustedSourceReconMappingx(contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 


    }

    /**
     * Returns, as a String rather than a number, the length the bean reports for column in table.
     * Callers must parse it if they need an integer.
     */
    public String getColumnLength(String table,
                                  String column)
        throws tcAPIException,
        tcAPIException {
        	
        	
        	
        	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
        	// table and column are forwarded verbatim, with no quoting or case change here.
        	return tcWorkflowDefinitionOperationsIntf.getColumnLengthx(table, column,contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        } 

    }

    /**
     * Returns the name reported by the bean. Unlike the other getters, it declares tcAPIException
     * only once.
     */
    public String getName()
        throws tcAPIException {
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
        	// Even this simple getter goes through the full context and unwrapping sequence.
        	return tcWorkflowDefinitionOperationsIntf.getNamex(contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }
   

    }

    /**
     * Forwards close to the bean. It declares no checked exceptions, so closex cannot declare any
     * either. The field is not cleared, so later calls on this delegate still reach the same bean
     * in whatever state close left it.
     */
    public void close() { 
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
        	// Runtime failures from the bean's close propagate to the caller. They are not
        	// suppressed.
        	tcWorkflowDefinitionOperationsIntf.closex(contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }
    }

    /**
     * Forwards a language code to the bean with no checked exceptions and no local validation of
     * lang.
     */
    public void setLanguage(String lang) { 
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
        	// The value is not stored in this delegate. Only the bean keeps it.
        	tcWorkflowDefinitionOperationsIntf.setLanguagex(lang,contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }
    }

    /**
     * Forwards a country code to the bean, in the same way as setLanguage.
     */
    public void setCountry(String cou) { 
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
        	// cou is sent unchanged, with no validation here.
        	tcWorkflowDefinitionOperationsIntf.setCountryx(cou,contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }
    }

    /**
     * Forwards a locale variant string to the bean, in the same way as setLanguage and setCountry.
     */
    public void setVariant(String var) { 
    	if (oracle.iam.platform.context.ContextManager.getContext() == 
            null) {
            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            } 
        } 
        String contextKey = null; 
        try {
            contextKey = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
        try { 
        	// var is sent unchanged, and nothing is kept locally.
        	tcWorkflowDefinitionOperationsIntf.setVariantx(var,contextKey);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }
    }

     /**
      * Replaces the bean used by every later call. It is required after the no-argument
      * constructor. Passing null is accepted here, but the next business method then fails with
      * NullPointerException.
      */
     public void settcWorkflowDefinitionOperationsIntf(tcWorkflowDefinitionOperationsIntfExtended t1){
            tcWorkflowDefinitionOperationsIntf=t1;
     }
     
	/**
	 * Custom deserialization hook, needed because the transient bean field arrives null.
	 */
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
	        // Reads the default serialized form first, as the serialization protocol requires
	        // before any custom work. The class declares no other fields, so this restores nothing
	        // but must still consume the stream's default data.
	        ois.defaultReadObject();
	        // The bean is restored from the Spring bean "tcWorkflowDefinitionOperationsIntfEJB",
	        // not by a JNDI lookup, so the receiving runtime must provide SpringBeanFactory with
	        // that bean. readObject declares no other checked exceptions, so anything getBean
	        // throws here is unchecked and ends deserialization.
	        tcWorkflowDefinitionOperationsIntf=SpringBeanFactory.getBean("tcWorkflowDefinitionOperationsIntfEJB",tcWorkflowDefinitionOperationsIntfExtended.class);
	 }
	 
}
