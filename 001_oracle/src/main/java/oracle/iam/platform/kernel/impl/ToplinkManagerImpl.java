/*
 * OrmManager backed by the platform's EclipseLink session. Each write begins a Spring transaction
 * with default settings, registers the object with the session's active unit of work, flushes with
 * writeChanges and commits. On failure it rolls back if the transaction is still open and
 * rethrows, turning OptimisticLockException into StaleDataException for modify and delete. Reads
 * go straight to the session.
 */
package oracle.iam.platform.kernel.impl;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.StaleDataException;

import org.eclipse.persistence.exceptions.OptimisticLockException;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class ToplinkManagerImpl implements OrmManager
{
	private PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();

	public ToplinkManagerImpl()
	{
	}

	/**
	 * type must name a class with a no-argument constructor and a public setId(String). That probe
	 * instance is then read by its key through the session.
	 */
	@Override
	public Object findEntity(String type, String entityId) throws Exception
	{
		String methodName;
		Class<?> clazz = Class.forName(type);
		Object obj = clazz.newInstance();

		methodName = "setId";
		Method method = clazz.getMethod(methodName, String.class);
		method.invoke(obj, entityId);

		return findEntity(obj);
	}

	@Override
	public void createObj(Object obj)
	{

		TransactionStatus txStatus = txMgr.getTransaction(new DefaultTransactionDefinition());

		UnitOfWork uow = acquireUnitOfWork();
		try
		{
			uow.registerNewObject(obj);
			uow.writeChanges();

			txMgr.commit(txStatus);
		}
		catch (RuntimeException e)
		{
			if (!txStatus.isCompleted())
			{
				txMgr.rollback(txStatus);
			}
			throw e;
		}
	}

	@Override
	public void modifyObj(Object obj, HashMap<String,Object> params) throws Exception
	{
		Object objClone;
		String methodName;
		String propName;
		TransactionStatus txStatus = txMgr.getTransaction(new DefaultTransactionDefinition());
		UnitOfWork uow = acquireUnitOfWork();

		try
		{
			// Setters are invoked on the clone returned here, which is the copy the unit of work
			// tracks for changes.
			objClone = uow.registerExistingObject(obj);
			if (null != params)
			{
				// Each entry is applied through the clone's matching setter.
				Iterator<String> itr = params.keySet().iterator();
				while (itr.hasNext())
				{
					propName = itr.next();
					// The key's first letter is capitalized, so "status" gives setStatus.
					// getMethod needs the value's exact runtime class: an Integer value matches
					// setStatus(Integer) but not setStatus(int).
					methodName = "set" + propName.substring(0, 1).toUpperCase() + propName.substring(1);
					Object parameter = params.get(propName);
					Method method = objClone.getClass().getMethod(methodName, parameter.getClass());
					method.invoke(objClone, parameter);
				}
			}
			uow.writeChanges();
			txMgr.commit(txStatus);
		}
		catch (OptimisticLockException e)
		{
			// A concurrent change detected at write time is reported as StaleDataException.
			if (!txStatus.isCompleted())
			{
				txMgr.rollback(txStatus);
			}
			throw new StaleDataException(e);
		}
		catch (Exception e)
		{
			if (!txStatus.isCompleted())
			{
				txMgr.rollback(txStatus);
			}
			throw e;
		}

	}

	@Override
	public void deleteObj(Object obj)
	{
		TransactionStatus txStatus = txMgr.getTransaction(new DefaultTransactionDefinition());

		UnitOfWork uow = acquireUnitOfWork();
		try
		{
			obj = uow.deleteObject(obj);
			uow.writeChanges();
			txMgr.commit(txStatus);
		}
		catch (OptimisticLockException e)
		{
			if (!txStatus.isCompleted())
			{
				txMgr.rollback(txStatus);
			}
			throw new StaleDataException(e);
		}
		catch (RuntimeException e)
		{
			if (!txStatus.isCompleted())
			{
				txMgr.rollback(txStatus);
			}
			throw e;
		}
	}

	/**
	 * Reads the stored object whose primary key matches the probe's.
	 */
	private Object findEntity(Object obj)
	{
		return getSession().readObject(obj);

	}

	private UnitOfWork acquireUnitOfWork()
	{
		return getSession().getActiveUnitOfWork();
	}

	/**
	 * Each call fetches the session from Platform rather than caching it.
	 */
	public Session getSession()
	{
		return Platform.getToplinkSession();
	}

}
