/*
 * Client-side RoleCategoryManager that forwards each call to the matching "x" method of a
 * RoleCategoryManagerExtended, adding a wrapped security context string. The target is found over
 * JNDI, set directly, or fetched from the Spring bean factory after deserialization. Every
 * operation follows the same steps. When no context exists, it records the local host as the
 * client IP. It wraps the current context, printing and dropping any failure so that null is sent
 * instead. An EJBException whose cause is a RuntimeException is unwrapped so the caller sees that
 * runtime error. The target field is transient and is rebuilt in readObject.
 */
package oracle.iam.identity.rolemgmt.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.identity.exception.NoSuchRoleCategoryException;
import oracle.iam.identity.exception.RoleCategoryAlreadyExistsException;
import oracle.iam.identity.exception.RoleCategoryBrowseException;
import oracle.iam.identity.exception.RoleCategoryCreateException;
import oracle.iam.identity.exception.RoleCategoryDeleteException;
import oracle.iam.identity.exception.RoleCategoryLookupException;
import oracle.iam.identity.exception.RoleCategoryModifyException;
import oracle.iam.identity.exception.RoleCategorySearchException;
import oracle.iam.identity.exception.SearchKeyNotUniqueException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.rolemgmt.vo.RoleCategory;
import oracle.iam.identity.rolemgmt.vo.RoleManagerResult;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class RoleCategoryManagerDelegate
  implements RoleCategoryManager, Serializable
{
  /**
   * Transient, so it is not written during serialization; readObject sets it again.
   */
  private transient RoleCategoryManagerExtended roleCategoryManager;

  /**
   * Leaves the target null. Any operation called before setRoleCategoryManager ends in
   * NullPointerException, which passes through, since only EJBException is caught.
   */
  public RoleCategoryManagerDelegate() throws NoSuchServiceException
  {
  }

  /**
   * Looks up the remote role category manager by its global JNDI name. A NamingException is
   * wrapped in NoSuchServiceException, so construction fails rather than leaving a null target.
   */
  public RoleCategoryManagerDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      this.roleCategoryManager = 
        jndiTemplate.lookup("ejb.stateless.RoleCategoryManager#oracle.iam.identity.rolemgmt.api.RoleCategoryManagerRemote",
        RoleCategoryManagerExtended.class);
    } catch (NamingException e) {
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Deletes the role category with the given key.
   */
  public RoleManagerResult delete(String key)
    throws ValidationFailedException, AccessDeniedException, 
    RoleCategoryDeleteException, NoSuchRoleCategoryException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
      }
    }

    String securityContext = null;
    try
    {
      // Turns the current context into a string for the remote side. Any exception is printed,
      // securityContext stays null, and null is passed on.
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // Checked exceptions from the target reach the caller directly. An EJBException wrapping a
      // RuntimeException is unwrapped, so the caller sees, say, an IllegalArgumentException
      // instead of the container wrapper. Any other EJBException, including one with a checked
      // cause or no cause, is rethrown unchanged.
      return this.roleCategoryManager.deletex(key, securityContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Deletes the role category found where attrName equals value. This overload also declares
   * SearchKeyNotUniqueException and RoleCategoryLookupException for that lookup.
   */
  public RoleManagerResult delete(String attrName, Object value)
    throws SearchKeyNotUniqueException, ValidationFailedException, 
    AccessDeniedException, RoleCategoryDeleteException, 
    NoSuchRoleCategoryException, RoleCategoryLookupException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
      }
    }

    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.roleCategoryManager.deletex(attrName, value, securityContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Passes the criteria, retAttrs and hints through untouched and returns the target's raw List as
   * given.
   */
  public List search(SearchCriteria searchCriteria, Set retAttrs, Map hints)
    throws AccessDeniedException, RoleCategorySearchException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
      }
    }

    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.roleCategoryManager.searchx(searchCriteria, retAttrs, hints, securityContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Creates the given category on the target and returns its RoleManagerResult.
   */
  public RoleManagerResult create(RoleCategory entity) throws ValidationFailedException, 
    AccessDeniedException, RoleCategoryAlreadyExistsException, 
    RoleCategoryCreateException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
      }
    }

    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.roleCategoryManager.createx(entity, securityContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Fetches one category by key, limited to retAttrs.
   */
  public RoleCategory getDetails(String key, Set retAttrs)
    throws AccessDeniedException, NoSuchRoleCategoryException, 
    RoleCategoryLookupException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
      }
    }

    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.roleCategoryManager.getDetailsx(key, retAttrs, securityContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Fetches the category found where attrName equals value.
   */
  public RoleCategory getDetails(String attrName, Object value, Set retAttrs)
    throws SearchKeyNotUniqueException, AccessDeniedException, 
    NoSuchRoleCategoryException, RoleCategoryLookupException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
      }
    }

    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.roleCategoryManager.getDetailsx(attrName, value, retAttrs, securityContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Modifies the category identified by the entity passed in.
   */
  public RoleManagerResult modify(RoleCategory entity)
    throws ValidationFailedException, AccessDeniedException, 
    RoleCategoryModifyException, NoSuchRoleCategoryException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
      }
    }

    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.roleCategoryManager.modifyx(entity, securityContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Modifies the category found where attrName equals value, applying the given entity.
   */
  public RoleManagerResult modify(String attrName, Object value, RoleCategory entity)
    throws ValidationFailedException, AccessDeniedException, 
    RoleCategoryModifyException, NoSuchRoleCategoryException, 
    SearchKeyNotUniqueException, RoleCategoryLookupException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
      }
    }

    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.roleCategoryManager.modifyx(attrName, value, entity, securityContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Lists categories with retAttrs and hints, with no search criteria.
   */
  public List browse(Set retAttrs, Map hints) throws AccessDeniedException, 
    RoleCategoryBrowseException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
      }
    }

    String securityContext = null;
    try {
      securityContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.roleCategoryManager.browsex(retAttrs, hints, securityContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Sets the target directly; this is what makes an instance from the no-argument constructor
   * usable.
   */
  public void setRoleCategoryManager(RoleCategoryManagerExtended roleCategoryManagerSpring) {
    this.roleCategoryManager = roleCategoryManagerSpring;
  }

  /**
   * Restores the non-transient fields, then fetches the target from the bean named
   * RoleCategoryManagerEJB. A delegate first built from a JndiTemplate therefore uses that bean
   * after deserialization.
   */
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    this.roleCategoryManager = 
      SpringBeanFactory.getBean("RoleCategoryManagerEJB", 
      RoleCategoryManagerExtended.class);
  }
}
