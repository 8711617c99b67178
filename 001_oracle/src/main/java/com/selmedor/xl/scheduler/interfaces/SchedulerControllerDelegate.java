/*
 * Adapts SchedulerController onto a SchedulerControllerExtended reference, whose methods take the
 * same arguments plus a trailing context string. Every public operation runs one fixed sequence.
 * It records a client IP when the thread has no context, wraps the current context into a string,
 * and calls the matching x-suffixed method. It then unwraps any EJBException. The reference comes
 * from the JNDI-template constructor or from setSchedulerController. Because it is transient, it
 * is fetched again from a Spring bean factory after deserialization. The no-argument constructor
 * leaves it null, so one of the other paths must run before any operation.
 */
package com.selmedor.xl.scheduler.interfaces;

import com.selmedor.xl.scheduler.data.TaskDetail;
import com.selmedor.xl.scheduler.data.TriggerDetail;
import com.selmedor.xl.scheduler.exception.SchedulerGenericException;
import com.selmedor.xl.scheduler.exception.UnableToStopException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Forwards scheduler calls to the remote controller, passing the caller's
 * wrapped context along and unwrapping runtime causes of EJB exceptions.
 */
public class SchedulerControllerDelegate
implements SchedulerController, Serializable
{
 /**
  * This is the target of every forwarded call. Being transient, it is never written out with the
  * delegate and is restored in readObject instead.
  */
 private transient SchedulerControllerExtended schedulerController;

 @Override
 public void shutdown()
 throws SchedulerGenericException
 {
  // The client IP is recorded only when the thread holds no context, so an existing context is
  // left as it is. The stored string is InetAddress.toString output of the form
  // "hostname/address", not a bare address.
  if (ContextManager.getContext() == null) {
   // If the local host cannot be resolved, the exception is swallowed and no address is set. The
   // operation still goes ahead.
   try {
    ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
   }
   catch (UnknownHostException e) {
   }
  }
  String context = null;
  try {
   // Any failure here is only printed. The context stays null, and the controller is still called
   // with a null context string.
   context = ContextManager.wrapContext();
  } catch (Exception e) {
   e.printStackTrace();
  }
  try {
   // The controller receives the same call with the context string appended as the last argument.
   this.schedulerController.shutdownx(context);
  }
  catch (EJBException e) {
   // A runtime cause is rethrown on its own, so callers see the RuntimeException raised by the
   // controller rather than the EJB wrapper. A checked cause, or no cause, lets the EJBException
   // itself propagate.
   if ((e.getCause() instanceof RuntimeException)) {
    throw ((RuntimeException)e.getCause());
   }

   throw e;
  }
 }

 @Override
 public void scheduleJob(TaskDetail taskDetail, TriggerDetail triggerDetail)
 throws SchedulerGenericException
 {
  if (ContextManager.getContext() == null) {
   try {
    ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
   }
   catch (UnknownHostException e) {
   }
  }
  String context = null;
  try {
   context = ContextManager.wrapContext();
  } catch (Exception e) {
   e.printStackTrace();
  }
  try {
   // Both detail objects go to the controller exactly as given; nothing here checks them for null
   // or validity.
   this.schedulerController.scheduleJobx(taskDetail, triggerDetail, context);
  }
  catch (EJBException e) {
   if ((e.getCause() instanceof RuntimeException)) {
    throw ((RuntimeException)e.getCause());
   }

   throw e;
  }
 }

 @Override
 public void updateScheduledTask(TaskDetail taskDetail, TriggerDetail triggerDetail, int taskKey)
 throws SchedulerGenericException
 {
  if (ContextManager.getContext() == null) {
   try {
    ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
   }
   catch (UnknownHostException e) {
   }
  }
  String context = null;
  try {
   context = ContextManager.wrapContext();
  } catch (Exception e) {
   e.printStackTrace();
  }
  try {
   // The update and insert operations take identical arguments, including taskKey. Only the
   // controller method chosen differs.
   this.schedulerController.updateScheduledTaskx(taskDetail, triggerDetail, taskKey, context);
  }
  catch (EJBException e) {
   if ((e.getCause() instanceof RuntimeException)) {
    throw ((RuntimeException)e.getCause());
   }

   throw e;
  }
 }

 @Override
 public void insertScheduledTask(TaskDetail taskDetail, TriggerDetail triggerDetail, int taskKey)
 throws SchedulerGenericException
 {
  if (ContextManager.getContext() == null) {
   try {
    ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
   }
   catch (UnknownHostException e) {
   }
  }
  String context = null;
  try {
   context = ContextManager.wrapContext();
  } catch (Exception e) {
   e.printStackTrace();
  }
  try {
   // This is the insert counterpart of updateScheduledTask, with the same argument order and the
   // context last.
   this.schedulerController.insertScheduledTaskx(taskDetail, triggerDetail, taskKey, context);
  }
  catch (EJBException e) {
   if ((e.getCause() instanceof RuntimeException)) {
    throw ((RuntimeException)e.getCause());
   }

   throw e;
  }
 }

 @Override
 public void deleteScheduledTask(String taskName)
 throws SchedulerGenericException
 {
  if (ContextManager.getContext() == null) {
   try {
    ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
   }
   catch (UnknownHostException e) {
   }
  }
  String context = null;
  try {
   context = ContextManager.wrapContext();
  } catch (Exception e) {
   e.printStackTrace();
  }
  try {
   // Here the task is addressed by name, whereas the attribute operations below address it by
   // integer key.
   this.schedulerController.deleteScheduledTaskx(taskName, context);
  }
  catch (EJBException e) {
   if ((e.getCause() instanceof RuntimeException)) {
    throw ((RuntimeException)e.getCause());
   }

   throw e;
  }
 }

 @Override
 public void insertTaskAttributes(int taskKey, Map attributes)
 throws SchedulerGenericException
 {
  if (ContextManager.getContext() == null) {
   try {
    ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
   }
   catch (UnknownHostException e) {
   }
  }
  String context = null;
  try {
   context = ContextManager.wrapContext();
  } catch (Exception e) {
   e.printStackTrace();
  }
  try {
   // The raw Map is forwarded unchanged, and its key and value types are not checked here. An
   // empty or null map reaches the controller as is.
   this.schedulerController.insertTaskAttributesx(taskKey, attributes, context);
  }
  catch (EJBException e) {
   if ((e.getCause() instanceof RuntimeException)) {
    throw ((RuntimeException)e.getCause());
   }

   throw e;
  }
 }

 @Override
 public void updateTaskAttributes(int taskKey, Map attributes)
 throws SchedulerGenericException
 {
  if (ContextManager.getContext() == null) {
   try {
    ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
   }
   catch (UnknownHostException e) {
   }
  }
  String context = null;
  try {
   context = ContextManager.wrapContext();
  } catch (Exception e) {
   e.printStackTrace();
  }
  try {
   // This has the same shape as insertTaskAttributes; only the controller method differs.
   this.schedulerController.updateTaskAttributesx(taskKey, attributes, context);
  }
  catch (EJBException e) {
   if ((e.getCause() instanceof RuntimeException)) {
    throw ((RuntimeException)e.getCause());
   }

   throw e;
  }
 }

 @Override
 public void deleteTaskAttributes(int taskKey, Map attributes)
 throws SchedulerGenericException
 {
  if (ContextManager.getContext() == null) {
   try {
    ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
   }
   catch (UnknownHostException e) {
   }
  }
  String context = null;
  try {
   context = ContextManager.wrapContext();
  } catch (Exception e) {
   e.printStackTrace();
  }
  try {
   // Removal also passes a whole Map, not a list of keys, matching the other two attribute
   // operations.
   this.schedulerController.deleteTaskAttributesx(taskKey, attributes, context);
  }
  catch (EJBException e) {
   if ((e.getCause() instanceof RuntimeException)) {
    throw ((RuntimeException)e.getCause());
   }

   throw e;
  }
 }

 @Override
 public void executeNow(String taskName)
 throws SchedulerGenericException
 {
  if (ContextManager.getContext() == null) {
   try {
    ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
   }
   catch (UnknownHostException e) {
   }
  }
  String context = null;
  try {
   context = ContextManager.wrapContext();
  } catch (Exception e) {
   e.printStackTrace();
  }
  try {
   // The task is named exactly as the caller gave it; no lookup or trimming happens in the
   // delegate.
   this.schedulerController.executeNowx(taskName, context);
  }
  catch (EJBException e) {
   if ((e.getCause() instanceof RuntimeException)) {
    throw ((RuntimeException)e.getCause());
   }

   throw e;
  }
 }

 @Override
 public void pause()
 throws SchedulerGenericException
 {
  if (ContextManager.getContext() == null) {
   try {
    ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
   }
   catch (UnknownHostException e) {
   }
  }
  String context = null;
  try {
   context = ContextManager.wrapContext();
  } catch (Exception e) {
   e.printStackTrace();
  }
  try {
   // This pauses the whole scheduler, while pauseJob and pauseTrigger below act on single named
   // items.
   this.schedulerController.pausex(context);
  }
  catch (EJBException e) {
   if ((e.getCause() instanceof RuntimeException)) {
    throw ((RuntimeException)e.getCause());
   }

   throw e;
  }
 }

 @Override
 public boolean isShutdown()
 throws SchedulerGenericException
 {
  if (ContextManager.getContext() == null) {
   try {
    ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
   }
   catch (UnknownHostException e) {
   }
  }
  String context = null;
  try {
   context = ContextManager.wrapContext();
  } catch (Exception e) {
   e.printStackTrace();
  }
  try {
   // The controller's boolean is returned directly. If the call fails, an exception escapes rather
   // than a default false being returned.
   return this.schedulerController.isShutdownx(context);
  }
  catch (EJBException e) {
   if ((e.getCause() instanceof RuntimeException)) {
    throw ((RuntimeException)e.getCause());
   }

   throw e;
  }
 }

 @Override
 public boolean isPaused()
 throws SchedulerGenericException
 {
  if (ContextManager.getContext() == null) {
   try {
    ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
   }
   catch (UnknownHostException e) {
   }
  }
  String context = null;
  try {
   context = ContextManager.wrapContext();
  } catch (Exception e) {
   e.printStackTrace();
  }
  try {
   // This follows the same return path as isShutdown: the controller's answer or an exception,
   // never a fallback value.
   return this.schedulerController.isPausedx(context);
  }
  catch (EJBException e) {
   if ((e.getCause() instanceof RuntimeException)) {
    throw ((RuntimeException)e.getCause());
   }

   throw e;
  }
 }

 @Override
 public void pauseJob(String jobName)
 throws SchedulerGenericException
 {
  if (ContextManager.getContext() == null) {
   try {
    ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
   }
   catch (UnknownHostException e) {
   }
  }
  String context = null;
  try {
   context = ContextManager.wrapContext();
  } catch (Exception e) {
   e.printStackTrace();
  }
  try {
   // Jobs and triggers are paused by name through separate controller methods.
   this.schedulerController.pauseJobx(jobName, context);
  }
  catch (EJBException e) {
   if ((e.getCause() instanceof RuntimeException)) {
    throw ((RuntimeException)e.getCause());
   }

   throw e;
  }
 }

 @Override
 public void pauseTrigger(String triggerName)
 throws SchedulerGenericException
 {
  if (ContextManager.getContext() == null) {
   try {
    ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
   }
   catch (UnknownHostException e) {
   }
  }
  String context = null;
  try {
   context = ContextManager.wrapContext();
  } catch (Exception e) {
   e.printStackTrace();
  }
  try {
   this.schedulerController.pauseTriggerx(triggerName, context);
  }
  catch (EJBException e) {
   if ((e.getCause() instanceof RuntimeException)) {
    throw ((RuntimeException)e.getCause());
   }

   throw e;
  }
 }

 /**
  * Unlike the other operations, this declares UnableToStopException, matching stopTaskx. The
  * context handling and EJBException unwrapping are unchanged.
  */
 @Override
 public void stopTask(String taskName)
 throws UnableToStopException
 {
  if (ContextManager.getContext() == null) {
   try {
    ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
   }
   catch (UnknownHostException e) {
   }
  }
  String context = null;
  try {
   context = ContextManager.wrapContext();
  } catch (Exception e) {
   e.printStackTrace();
  }
  try {
   this.schedulerController.stopTaskx(taskName, context);
  }
  catch (EJBException e) {
   if ((e.getCause() instanceof RuntimeException)) {
    throw ((RuntimeException)e.getCause());
   }

   throw e;
  }
 }

 @Override
 public List getAllScheduledTask()
 throws SchedulerGenericException
 {
  if (ContextManager.getContext() == null) {
   try {
    ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
   }
   catch (UnknownHostException e) {
   }
  }
  String context = null;
  try {
   context = ContextManager.wrapContext();
  } catch (Exception e) {
   e.printStackTrace();
  }
  try {
   // The untyped List comes straight from the controller, and an empty list is returned unchanged.
   return this.schedulerController.getAllScheduledTaskx(context);
  }
  catch (EJBException e) {
   if ((e.getCause() instanceof RuntimeException)) {
    throw ((RuntimeException)e.getCause());
   }

   throw e;
  }
 }

 /**
  * This leaves schedulerController null, so setSchedulerController must be called before any
  * operation. Otherwise the forwarded call throws NullPointerException, which is not an
  * EJBException and so is not unwrapped.
  */
 public SchedulerControllerDelegate()
 throws NoSuchServiceException
 {
 }

 public SchedulerControllerDelegate(JndiTemplate template)
 throws NoSuchServiceException {
  try {
   // This looks up the remote controller under a fixed JNDI name and requires the bound object to
   // be a SchedulerControllerExtended.
   this.schedulerController = template.lookup("ejb.stateless.SchedulerController#com.selmedor.xl.scheduler.interfaces.SchedulerControllerRemote", SchedulerControllerExtended.class);
  }
  catch (NamingException e) {
   // Naming failures are rethrown as NoSuchServiceException, so callers handle one exception type
   // when the lookup fails.
   throw new NoSuchServiceException(e);
  }
 }

 public void setSchedulerController(SchedulerControllerExtended schedulerController) {
  // This supplies the target directly. It is the only way to set it after the no-argument
  // constructor, and it replaces the target for all later calls.
  this.schedulerController = schedulerController;
 }

 // The controller reference is transient, so it is looked up again after deserialization.
 private void readObject(ObjectInputStream stream)
 throws IOException, ClassNotFoundException {
  // Default fields are read first. The replacement comes from the Spring bean named
  // SchedulerControllerEJB rather than from the JNDI name, so the restored reference need not be
  // the instance the delegate was serialized with.
  stream.defaultReadObject();
  this.schedulerController = SpringBeanFactory.getBean("SchedulerControllerEJB", SchedulerControllerExtended.class);
 }
}
