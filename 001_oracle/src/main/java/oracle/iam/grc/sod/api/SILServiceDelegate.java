/*
 * Client-side delegate that forwards every SILService call to a remote SILServiceExtended EJB. The
 * remote reference comes from a JNDI lookup in one constructor, from setSILService, or, after
 * deserialization, from the Spring bean SILServiceEJB. Each of the twelve delegating methods runs
 * the same steps. It binds a client IP address when no platform context exists, then serializes
 * the current context with ContextManager.wrapContext. It calls the same-named method with an x
 * suffix, passing that string as an extra last argument, and unwraps an EJBException whose cause
 * is a RuntimeException.
 */
package oracle.iam.grc.sod.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.grc.sod.exception.SILDBException;
import oracle.iam.grc.sod.exception.SILException;
import oracle.iam.grc.sod.exception.SILInfrastructureException;
import oracle.iam.grc.sod.exception.SILRegistrationException;
import oracle.iam.grc.sod.exception.SILServiceComponentException;
import oracle.iam.grc.sod.exception.SILTopologyException;
import oracle.iam.grc.sod.vo.AsynchAnalysisReference;
import oracle.iam.grc.sod.vo.LookupResultSet;
import oracle.iam.grc.sod.vo.SILTopology;
import oracle.iam.grc.sod.vo.SoDAnalysisInput;
import oracle.iam.grc.sod.vo.SoDAnalysisResult;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Silences unchecked warnings caused by the raw List and Map types in the interface signatures.
 */
@SuppressWarnings("unchecked")
public class SILServiceDelegate implements SILService, Serializable
{
  /**
   * Transient, so the remote reference is not written with the object; readObject fetches a new
   * one after deserialization.
   */
  private transient SILServiceExtended SILService;
  
  /**
   * Leaves the remote reference null; setSILService must be called before any delegating method is
   * used.
   */
  public SILServiceDelegate()
    throws NoSuchServiceException
  {
  }
  
  public SILServiceDelegate(JndiTemplate template)
    throws NoSuchServiceException
  {
    try
    {
      // Looks up the remote interface by its global JNDI name and casts it to SILServiceExtended.
      // A NamingException is rethrown as NoSuchServiceException, so callers handle a single
      // failure type.
      this.SILService = 
        template.lookup(
        "ejb.stateless.SILService#oracle.iam.grc.sod.api.SILServiceRemote",
        SILServiceExtended.class);
    }
    catch (NamingException ne)
    {
      throw new NoSuchServiceException(ne);
    }
  }
  
  /**
   * Forwards the references and both ids unchanged; the context and exception steps below repeat
   * in every delegating method.
   */
  public SoDAnalysisResult[] getPreventiveAsynchConflictSimulationResult(AsynchAnalysisReference[] ref_a, long id1_a, long id2_a)
    throws SILException, SILInfrastructureException, SILRegistrationException, SILServiceComponentException
  {
    // When no context is bound, the local host is recorded as the client IP address;
    // InetAddress.toString gives the form "hostname/address". An unknown host is ignored, and the
    // call proceeds without it.
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException) {}
    }
    String wrappedContext = null;
    try
    {
      // A wrapping failure is only printed, and the remote call still runs with a null context
      // string.
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.SILService.getPreventiveAsynchConflictSimulationResultx(ref_a, id1_a, id2_a, wrappedContext);
    }
    catch (EJBException e)
    {
      // A RuntimeException cause is rethrown directly, so callers catch the original unchecked
      // type instead of the container wrapper; any other cause leaves the EJBException to be
      // rethrown as is.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Passes the operation reference to isSynchx and returns its boolean unchanged.
   */
  public boolean isSynch(long long_op_ref)
    throws SILException, SILRegistrationException
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.SILService.isSynchx(long_op_ref, wrappedContext);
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
   * The map and the three ids reach getDataTransformationInputx in the same order they arrive.
   */
  public SoDAnalysisInput[] getDataTransformationInput(Map map_a, long id1_a, long id2_a, long id3_a)
    throws SILRegistrationException, SILException, SILInfrastructureException
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.SILService.getDataTransformationInputx(map_a, id1_a, id2_a, id3_a, wrappedContext);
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
   * Returns the remote references for the submitted inputs; the activity id and the other id are
   * passed through unchanged.
   */
  public AsynchAnalysisReference[] executeAsynchronousSoDSimulation(SoDAnalysisInput[] anal_input_a, long activityId, long id1_a)
    throws SILException, SILInfrastructureException, SILRegistrationException, SILServiceComponentException
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.SILService.executeAsynchronousSoDSimulationx(anal_input_a, activityId, id1_a, wrappedContext);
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
   * Forwarded like the asynchronous variant, but the results come back directly from
   * executeSynchronousSoDSimulationx.
   */
  public SoDAnalysisResult[] executeSynchronousSoDSimulation(SoDAnalysisInput[] anal_input_a, long id1_a, long id2_a)
    throws SILException, SILRegistrationException, SILInfrastructureException, SILServiceComponentException
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.SILService.executeSynchronousSoDSimulationx(anal_input_a, id1_a, id2_a, wrappedContext);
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
   * Forwards the topology string; SILTopologyException is declared so the remote failure reaches
   * callers.
   */
  public SILTopology getIdsFromTopology(String sod_top)
    throws SILException, SILTopologyException
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.SILService.getIdsFromTopologyx(sod_top, wrappedContext);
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
   * RegisterSIL.registerSystems reads this result as a list of pairs, each a type map followed by
   * its parameter list.
   */
  public List getSystemTypeData()
    throws SILRegistrationException
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.SILService.getSystemTypeDatax(wrappedContext);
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
   * Forwards to getServiceCompDatax, and the list is returned without conversion.
   */
  public List getServiceCompData()
    throws SILRegistrationException
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.SILService.getServiceCompDatax(wrappedContext);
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
   * Returns nothing; RegisterSIL.main calls it after registerSystems.
   */
  public void registerScomps()
    throws SILRegistrationException
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      this.SILService.registerScompsx(wrappedContext);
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
   * Returns the key of the registered type; RegisterSIL passes that key on to
   * registerSystemContext.
   */
  public long registerSystemType(String System_str, String System_Name)
    throws SILRegistrationException
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.SILService.registerSystemTypex(System_str, System_Name, wrappedContext);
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
   * The parameter map built from console input is forwarded as is, together with the type key and
   * the instance name.
   */
  public long registerSystemContext(long ObjectKey, String System_Name, Map ParametersMap)
    throws SILRegistrationException
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.SILService.registerSystemContextx(
        ObjectKey, System_Name, ParametersMap, wrappedContext);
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
   * Declares only SILDBException; RegisterSIL.printRegistrationIDs prints the records it returns.
   */
  public LookupResultSet getSystemIds()
    throws SILDBException
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.SILService.getSystemIdsx(wrappedContext);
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
   * Injects the remote reference, which is the path required after the no-argument constructor.
   */
  public void setSILService(SILServiceExtended SILService)
  {
    this.SILService = SILService;
  }
  
  /**
   * Restores fields by default serialization, then replaces the transient reference with the
   * Spring bean "SILServiceEJB". A deserialized delegate therefore works only where
   * SpringBeanFactory can supply that bean.
   */
  private void readObject(ObjectInputStream ois)
    throws IOException, ClassNotFoundException
  {
    ois.defaultReadObject();
    this.SILService = SpringBeanFactory.getBean(
      "SILServiceEJB", SILServiceExtended.class);
  }
}
