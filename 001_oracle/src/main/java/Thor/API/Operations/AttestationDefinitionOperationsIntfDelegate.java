/*
 * Forwards attestation-definition operations to a remote bean reference. Each call also passes the
 * caller's platform context, wrapped into a String, as an extra trailing argument. Every public
 * operation runs the same steps. If no context is bound, it records the local host as the client
 * IP. It then wraps the current context and calls the matching "x"-suffixed method. If that call
 * throws an EJBException, a RuntimeException cause is rethrown in its place. The reference lives
 * in a transient field that is filled by the JndiTemplate constructor, by the setter, or by
 * readObject after deserialization.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.AttestationProcessNotFoundException;
import Thor.API.Exceptions.DuplicateAttestationProcessException;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcInvalidPermissionsException;
import Thor.API.tcResultSet;

import com.selmedor.xl.vo.AdminPermissions;
import com.selmedor.xl.vo.AttestationProcessDefinitionVO;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Keeps no state of its own apart from the bean reference, so locale settings and results all live
 * on the remote side.
 */
public class AttestationDefinitionOperationsIntfDelegate implements
		AttestationDefinitionOperationsIntf, Serializable {

	/**
	 * Transient, so default serialization skips it and readObject must refill it. Every operation
	 * dereferences it without a null check.
	 */
	private transient AttestationDefinitionOperationsIntfExtended attestationDefinitionOperationsIntf;

	/**
	 * Does no lookup and leaves the reference null. setAttestationDefinitionOperationsIntf must be
	 * called before any operation, or the first call fails with NullPointerException.
	 */
	public AttestationDefinitionOperationsIntfDelegate()
			throws NoSuchServiceException {
	}
	
	    public AttestationDefinitionOperationsIntfDelegate(JndiTemplate template)
			    throws NoSuchServiceException
	  {
	    try
	    {
	      // The JNDI name has the form "bean name#remote interface". Passing the required type
	      // makes Spring's JndiTemplate check that the found object is assignable to
	      // AttestationDefinitionOperationsIntfExtended.
	      this.attestationDefinitionOperationsIntf = template.lookup("ejb.stateless.AttestationDefinitionOperationsIntf#Thor.API.Operations.AttestationDefinitionOperationsIntfRemote", AttestationDefinitionOperationsIntfExtended.class);
	    }
	    catch (NamingException e)
	    {
	      // Any naming failure, including a type mismatch reported by JndiTemplate as a
	      // NamingException subclass, reaches the caller as NoSuchServiceException with the
	      // original cause attached.
	      throw new NoSuchServiceException(e);
	    }
	  }
	    
	    /**
	     * Returns the remote result set for processId unchanged. The steps below are the template
	     * that every later operation repeats.
	     */
	    public tcResultSet getAdministrators(long processId)
	    	    throws tcAPIException, AttestationProcessNotFoundException, tcAPIException
	    	  {
	    	    if (ContextManager.getContext() == null) {
	    	      try {
	    	        // If the local host name cannot be resolved, the client IP is left unset and
	    	        // the call still goes on.
	    	        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	      }
	    	      catch (UnknownHostException e)
	    	      {
	    	      }

	    	    }

	    	    // Starts as null. If wrapContext throws, the stack trace is printed and null is
	    	    // what reaches the remote ctxName parameter.
	    	    String wrappedContext = null;
	    	    try
	    	    {
	    	      // Wrapping happens after the client IP step, so a context set up on the line
	    	      // above can be included in the string.
	    	      wrappedContext = ContextManager.wrapContext();
	    	    }
	    	    catch (Exception e) {
	    	      e.printStackTrace();
	    	    }
	    	    try {
	    	      // The wrapped context string travels as the last argument; the remote method has
	    	      // the same leading parameters as this one.
	    	      return this.attestationDefinitionOperationsIntf.getAdministratorsx(processId, wrappedContext);
	    	    }
	    	    catch (EJBException e)
	    	    {
	    	      // Only EJBException is caught, so the declared checked exceptions from the
	    	      // remote method pass through unchanged.
	    	      if ((e.getCause() instanceof RuntimeException)) {
	    	        // Rethrows the cause itself, so callers see, for example, an
	    	        // IllegalArgumentException raised remotely instead of its EJB wrapper.
	    	        throw ((RuntimeException)e.getCause());
	    	      }
	    	      // Reached when the cause is null or a checked exception; the EJBException then
	    	      // propagates as is.
	    	      throw e;
	    	    }
	    	  }

	    	  /**
	    	   * Forwards operatorSet exactly as received. Null, empty or duplicate entries are not
	    	   * checked here, so the remote side decides how they behave.
	    	   */
	    	  public void addAdministrators(long processId, AdminPermissions[] operatorSet)
	    	    throws tcBulkException, AttestationProcessNotFoundException, tcAdminNotFoundException, tcAPIException, tcAPIException
	    	  {
	    	    if (ContextManager.getContext() == null) {
	    	      try {
	    	        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	      }
	    	      catch (UnknownHostException e)
	    	      {
	    	      }

	    	    }

	    	    String wrappedContext = null;
	    	    try
	    	    {
	    	      wrappedContext = ContextManager.wrapContext();
	    	    }
	    	    catch (Exception e) {
	    	      e.printStackTrace();
	    	    }
	    	    try {
	    	      // Returns nothing, so success shows only as the absence of an exception such as
	    	      // tcBulkException or tcAdminNotFoundException.
	    	      this.attestationDefinitionOperationsIntf.addAdministratorsx(processId, operatorSet, wrappedContext);
	    	    }
	    	    catch (EJBException e)
	    	    {
	    	      if ((e.getCause() instanceof RuntimeException)) {
	    	        throw ((RuntimeException)e.getCause());
	    	      }
	    	      throw e;
	    	    }
	    	  }

	    	  /**
	    	   * Identifies administrators by an array of long keys rather than AdminPermissions
	    	   * objects, and passes it through without checking.
	    	   */
	    	  public void removeAdministrators(long processId, long[] operatorKeySet)
	    	    throws tcAdminNotFoundException, AttestationProcessNotFoundException, tcAPIException, tcBulkException, tcAPIException
	    	  {
	    	    if (ContextManager.getContext() == null) {
	    	      try {
	    	        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	      }
	    	      catch (UnknownHostException e)
	    	      {
	    	      }

	    	    }

	    	    String wrappedContext = null;
	    	    try
	    	    {
	    	      wrappedContext = ContextManager.wrapContext();
	    	    }
	    	    catch (Exception e) {
	    	      e.printStackTrace();
	    	    }
	    	    try {
	    	      this.attestationDefinitionOperationsIntf.removeAdministratorsx(processId, operatorKeySet, wrappedContext);
	    	    }
	    	    catch (EJBException e)
	    	    {
	    	      if ((e.getCause() instanceof RuntimeException)) {
	    	        throw ((RuntimeException)e.getCause());
	    	      }
	    	      throw e;
	    	    }
	    	  }

	    	  /**
	    	   * Same flow as addAdministrators; the array is passed to the remote update method
	    	   * unmodified.
	    	   */
	    	  public void updateAdministrators(long processId, AdminPermissions[] operatorSet)
	    	    throws tcBulkException, AttestationProcessNotFoundException, tcAdminNotFoundException, tcAPIException, tcAPIException
	    	  {
	    	    if (ContextManager.getContext() == null) {
	    	      try {
	    	        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	      }
	    	      catch (UnknownHostException e)
	    	      {
	    	      }

	    	    }

	    	    String wrappedContext = null;
	    	    try
	    	    {
	    	      wrappedContext = ContextManager.wrapContext();
	    	    }
	    	    catch (Exception e) {
	    	      e.printStackTrace();
	    	    }
	    	    try {
	    	      this.attestationDefinitionOperationsIntf.updateAdministratorsx(processId, operatorSet, wrappedContext);
	    	    }
	    	    catch (EJBException e)
	    	    {
	    	      if ((e.getCause() instanceof RuntimeException)) {
	    	        throw ((RuntimeException)e.getCause());
	    	      }
	    	      throw e;
	    	    }
	    	  }

	    	  /**
	    	   * Returns the remote result set for administrators not yet assigned to processId,
	    	   * without filtering or copying it here.
	    	   */
	    	  public tcResultSet getUnassignedAdministrators(long processId)
	    	    throws tcAPIException, AttestationProcessNotFoundException, tcAPIException
	    	  {
	    	    if (ContextManager.getContext() == null) {
	    	      try {
	    	        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	      }
	    	      catch (UnknownHostException e)
	    	      {
	    	      }

	    	    }

	    	    String wrappedContext = null;
	    	    try
	    	    {
	    	      wrappedContext = ContextManager.wrapContext();
	    	    }
	    	    catch (Exception e) {
	    	      e.printStackTrace();
	    	    }
	    	    try {
	    	      return this.attestationDefinitionOperationsIntf.getUnassignedAdministratorsx(processId, wrappedContext);
	    	    }
	    	    catch (EJBException e)
	    	    {
	    	      if ((e.getCause() instanceof RuntimeException)) {
	    	        throw ((RuntimeException)e.getCause());
	    	      }
	    	      throw e;
	    	    }
	    	  }

	    	  /**
	    	   * Returns whatever long the remote createAttestationDefinitionx produces. A
	    	   * DuplicateAttestationProcessException from the remote side reaches the caller
	    	   * directly.
	    	   */
	    	  public long createAttestationDefinition(AttestationProcessDefinitionVO processDefVO)
	    	    throws DuplicateAttestationProcessException, tcAPIException, tcAPIException
	    	  {
	    	    if (ContextManager.getContext() == null) {
	    	      try {
	    	        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	      }
	    	      catch (UnknownHostException e)
	    	      {
	    	      }

	    	    }

	    	    String wrappedContext = null;
	    	    try
	    	    {
	    	      wrappedContext = ContextManager.wrapContext();
	    	    }
	    	    catch (Exception e) {
	    	      e.printStackTrace();
	    	    }
	    	    try {
	    	      return this.attestationDefinitionOperationsIntf.createAttestationDefinitionx(processDefVO, wrappedContext);
	    	    }
	    	    catch (EJBException e)
	    	    {
	    	      if ((e.getCause() instanceof RuntimeException)) {
	    	        throw ((RuntimeException)e.getCause());
	    	      }
	    	      throw e;
	    	    }
	    	  }

	    	  /**
	    	   * Sends only the process id and context; no local check is made that the process
	    	   * exists.
	    	   */
	    	  public void enableAttestationDefinition(long processId)
	    	    throws tcInvalidPermissionsException, tcAPIException, tcAPIException
	    	  {
	    	    if (ContextManager.getContext() == null) {
	    	      try {
	    	        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	      }
	    	      catch (UnknownHostException e)
	    	      {
	    	      }

	    	    }

	    	    String wrappedContext = null;
	    	    try
	    	    {
	    	      wrappedContext = ContextManager.wrapContext();
	    	    }
	    	    catch (Exception e) {
	    	      e.printStackTrace();
	    	    }
	    	    try {
	    	      this.attestationDefinitionOperationsIntf.enableAttestationDefinitionx(processId, wrappedContext);
	    	    }
	    	    catch (EJBException e)
	    	    {
	    	      if ((e.getCause() instanceof RuntimeException)) {
	    	        throw ((RuntimeException)e.getCause());
	    	      }
	    	      throw e;
	    	    }
	    	  }

	    	  /**
	    	   * Mirrors enableAttestationDefinition and differs only in the remote method it
	    	   * calls.
	    	   */
	    	  public void disableAttestationDefinition(long processId)
	    	    throws tcInvalidPermissionsException, tcAPIException, tcAPIException
	    	  {
	    	    if (ContextManager.getContext() == null) {
	    	      try {
	    	        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	      }
	    	      catch (UnknownHostException e)
	    	      {
	    	      }

	    	    }

	    	    String wrappedContext = null;
	    	    try
	    	    {
	    	      wrappedContext = ContextManager.wrapContext();
	    	    }
	    	    catch (Exception e) {
	    	      e.printStackTrace();
	    	    }
	    	    try {
	    	      this.attestationDefinitionOperationsIntf.disableAttestationDefinitionx(processId, wrappedContext);
	    	    }
	    	    catch (EJBException e)
	    	    {
	    	      if ((e.getCause() instanceof RuntimeException)) {
	    	        throw ((RuntimeException)e.getCause());
	    	      }
	    	      throw e;
	    	    }
	    	  }

	    	  /**
	    	   * Deletion is requested with the process id alone. Failures surface as the declared
	    	   * checked exceptions or as unwrapped runtime exceptions.
	    	   */
	    	  public void deleteAttestationDefinition(long processId)
	    	    throws tcInvalidPermissionsException, tcAPIException, tcAPIException
	    	  {
	    	    if (ContextManager.getContext() == null) {
	    	      try {
	    	        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	      }
	    	      catch (UnknownHostException e)
	    	      {
	    	      }

	    	    }

	    	    String wrappedContext = null;
	    	    try
	    	    {
	    	      wrappedContext = ContextManager.wrapContext();
	    	    }
	    	    catch (Exception e) {
	    	      e.printStackTrace();
	    	    }
	    	    try {
	    	      this.attestationDefinitionOperationsIntf.deleteAttestationDefinitionx(processId, wrappedContext);
	    	    }
	    	    catch (EJBException e)
	    	    {
	    	      if ((e.getCause() instanceof RuntimeException)) {
	    	        throw ((RuntimeException)e.getCause());
	    	      }
	    	      throw e;
	    	    }
	    	  }

	    	  /**
	    	   * Passes both the id and the value object, in that order, matching
	    	   * updateAttestationDefinitionx's parameters.
	    	   */
	    	  public void updateAttestationDefinition(long processId, AttestationProcessDefinitionVO processDefVO)
	    	    throws DuplicateAttestationProcessException, tcInvalidPermissionsException, tcAPIException, AttestationProcessNotFoundException, tcAPIException
	    	  {
	    	    if (ContextManager.getContext() == null) {
	    	      try {
	    	        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	      }
	    	      catch (UnknownHostException e)
	    	      {
	    	      }

	    	    }

	    	    String wrappedContext = null;
	    	    try
	    	    {
	    	      wrappedContext = ContextManager.wrapContext();
	    	    }
	    	    catch (Exception e) {
	    	      e.printStackTrace();
	    	    }
	    	    try {
	    	      this.attestationDefinitionOperationsIntf.updateAttestationDefinitionx(processId, processDefVO, wrappedContext);
	    	    }
	    	    catch (EJBException e)
	    	    {
	    	      if ((e.getCause() instanceof RuntimeException)) {
	    	        throw ((RuntimeException)e.getCause());
	    	      }
	    	      throw e;
	    	    }
	    	  }

	    	  /**
	    	   * The raw Map of search criteria goes to the remote side as is, so its keys and
	    	   * value types are interpreted there.
	    	   */
	    	  public tcResultSet findAttestationProcesses(Map searchCriteria)
	    	    throws tcAPIException, tcAPIException
	    	  {
	    	    if (ContextManager.getContext() == null) {
	    	      try {
	    	        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	      }
	    	      catch (UnknownHostException e)
	    	      {
	    	      }

	    	    }

	    	    String wrappedContext = null;
	    	    try
	    	    {
	    	      wrappedContext = ContextManager.wrapContext();
	    	    }
	    	    catch (Exception e) {
	    	      e.printStackTrace();
	    	    }
	    	    try {
	    	      return this.attestationDefinitionOperationsIntf.findAttestationProcessesx(searchCriteria, wrappedContext);
	    	    }
	    	    catch (EJBException e)
	    	    {
	    	      if ((e.getCause() instanceof RuntimeException)) {
	    	        throw ((RuntimeException)e.getCause());
	    	      }
	    	      throw e;
	    	    }
	    	  }

	    	  /**
	    	   * Returns the remote value object for processId. AttestationProcessNotFoundException
	    	   * is the declared way a missing process is reported.
	    	   */
	    	  public AttestationProcessDefinitionVO getAttestationProcessDefinition(long processId)
	    	    throws tcAPIException, AttestationProcessNotFoundException, tcAPIException
	    	  {
	    	    if (ContextManager.getContext() == null) {
	    	      try {
	    	        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	      }
	    	      catch (UnknownHostException e)
	    	      {
	    	      }

	    	    }

	    	    String wrappedContext = null;
	    	    try
	    	    {
	    	      wrappedContext = ContextManager.wrapContext();
	    	    }
	    	    catch (Exception e) {
	    	      e.printStackTrace();
	    	    }
	    	    try {
	    	      return this.attestationDefinitionOperationsIntf.getAttestationProcessDefinitionx(processId, wrappedContext);
	    	    }
	    	    catch (EJBException e)
	    	    {
	    	      if ((e.getCause() instanceof RuntimeException)) {
	    	        throw ((RuntimeException)e.getCause());
	    	      }
	    	      throw e;
	    	    }
	    	  }

	    	  /**
	    	   * Takes no arguments of its own; the wrapped context is the only value sent to
	    	   * getNamex.
	    	   */
	    	  public String getName()
	    	    throws tcAPIException
	    	  {
	    	    if (ContextManager.getContext() == null) {
	    	      try {
	    	        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	      }
	    	      catch (UnknownHostException e)
	    	      {
	    	      }

	    	    }

	    	    String wrappedContext = null;
	    	    try
	    	    {
	    	      wrappedContext = ContextManager.wrapContext();
	    	    }
	    	    catch (Exception e) {
	    	      e.printStackTrace();
	    	    }
	    	    try {
	    	      return this.attestationDefinitionOperationsIntf.getNamex(wrappedContext);
	    	    }
	    	    catch (EJBException e)
	    	    {
	    	      if ((e.getCause() instanceof RuntimeException)) {
	    	        throw ((RuntimeException)e.getCause());
	    	      }
	    	      throw e;
	    	    }
	    	  }

	    	  /**
	    	   * Declares no checked exceptions, so only unchecked ones, including unwrapped
	    	   * EJBException causes, can leave this method.
	    	   */
	    	  public void close()
	    	  {
	    	    if (ContextManager.getContext() == null) {
	    	      try {
	    	        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	      }
	    	      catch (UnknownHostException e)
	    	      {
	    	      }

	    	    }

	    	    String wrappedContext = null;
	    	    try
	    	    {
	    	      wrappedContext = ContextManager.wrapContext();
	    	    }
	    	    catch (Exception e) {
	    	      e.printStackTrace();
	    	    }
	    	    try {
	    	      this.attestationDefinitionOperationsIntf.closex(wrappedContext);
	    	    }
	    	    catch (EJBException e)
	    	    {
	    	      if ((e.getCause() instanceof RuntimeException)) {
	    	        throw ((RuntimeException)e.getCause());
	    	      }
	    	      throw e;
	    	    }
	    	  }

	    	  /**
	    	   * The language is not stored locally; every value is forwarded to setLanguagex with
	    	   * the current context.
	    	   */
	    	  public void setLanguage(String language)
	    	  {
	    	    if (ContextManager.getContext() == null) {
	    	      try {
	    	        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	      }
	    	      catch (UnknownHostException e)
	    	      {
	    	      }

	    	    }

	    	    String wrappedContext = null;
	    	    try
	    	    {
	    	      wrappedContext = ContextManager.wrapContext();
	    	    }
	    	    catch (Exception e) {
	    	      e.printStackTrace();
	    	    }
	    	    try {
	    	      this.attestationDefinitionOperationsIntf.setLanguagex(language, wrappedContext);
	    	    }
	    	    catch (EJBException e)
	    	    {
	    	      if ((e.getCause() instanceof RuntimeException)) {
	    	        throw ((RuntimeException)e.getCause());
	    	      }
	    	      throw e;
	    	    }
	    	  }

	    	  /**
	    	   * Like setLanguage, it forwards the country value without keeping a local copy.
	    	   */
	    	  public void setCountry(String country)
	    	  {
	    	    if (ContextManager.getContext() == null) {
	    	      try {
	    	        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	      }
	    	      catch (UnknownHostException e)
	    	      {
	    	      }

	    	    }

	    	    String wrappedContext = null;
	    	    try
	    	    {
	    	      wrappedContext = ContextManager.wrapContext();
	    	    }
	    	    catch (Exception e) {
	    	      e.printStackTrace();
	    	    }
	    	    try {
	    	      this.attestationDefinitionOperationsIntf.setCountryx(country, wrappedContext);
	    	    }
	    	    catch (EJBException e)
	    	    {
	    	      if ((e.getCause() instanceof RuntimeException)) {
	    	        throw ((RuntimeException)e.getCause());
	    	      }
	    	      throw e;
	    	    }
	    	  }

	    	  /**
	    	   * Forwards the variant value; the delegate stores none of the three locale parts.
	    	   */
	    	  public void setVariant(String variant)
	    	  {
	    	    if (ContextManager.getContext() == null) {
	    	      try {
	    	        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	      }
	    	      catch (UnknownHostException e)
	    	      {
	    	      }

	    	    }

	    	    String wrappedContext = null;
	    	    try
	    	    {
	    	      wrappedContext = ContextManager.wrapContext();
	    	    }
	    	    catch (Exception e) {
	    	      e.printStackTrace();
	    	    }
	    	    try {
	    	      this.attestationDefinitionOperationsIntf.setVariantx(variant, wrappedContext);
	    	    }
	    	    catch (EJBException e)
	    	    {
	    	      if ((e.getCause() instanceof RuntimeException)) {
	    	        throw ((RuntimeException)e.getCause());
	    	      }
	    	      throw e;
	    	    }
	    	  }

	    	  /**
	    	   * Replaces the reference used by all operations. It is the only way to make an
	    	   * instance built by the no-arg constructor usable.
	    	   */
	    	  public void setAttestationDefinitionOperationsIntf(AttestationDefinitionOperationsIntfExtended operationsIntfExtended)
	    	  {
	    	    this.attestationDefinitionOperationsIntf = operationsIntfExtended;
	    	  }

	    	  // The transient EJB reference is looked up again after deserialization.
	    	  private void readObject(ObjectInputStream stream)
	    	    throws IOException, ClassNotFoundException
	    	  {
	    	    // defaultReadObject is called first so that the stream's default field data is
	    	    // consumed before the transient reference is set.
	    	    stream.defaultReadObject();
	    	    // Uses the Spring bean named "AttestationDefinitionOperationsIntfEJB" instead of
	    	    // the JNDI lookup, whichever way the serialized instance was originally built.
	    	    this.attestationDefinitionOperationsIntf = SpringBeanFactory.getBean("AttestationDefinitionOperationsIntfEJB", AttestationDefinitionOperationsIntfExtended.class);
	    	  }
}
