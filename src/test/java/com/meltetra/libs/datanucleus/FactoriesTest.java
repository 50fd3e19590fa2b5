/*
 * Smoke tests for the EMF and PMF singletons: each opens a session, runs a transaction and checks
 * that two get() calls return the same factory object.
 */
package com.meltetra.libs.datanucleus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import javax.jdo.PersistenceManager;
import javax.jdo.Transaction;
import javax.persistence.EntityManager;

import org.junit.Test;

public class FactoriesTest {

	@Test
	public void emfRunsANativeQueryInATransaction() {
		EntityManager em = EMF.get().createEntityManager();
		em.getTransaction().begin();
		// The result is cast to Number because the Java type of a native query's column depends on
		// the database driver.
		assertEquals(2, ((Number) em.createNativeQuery("SELECT 1 + 1").getSingleResult()).intValue());
		em.getTransaction().commit();
		em.close();
		assertSame(EMF.get(), EMF.get());
	}

	@Test
	public void pmfBeginsAndCommitsATransaction() {
		PersistenceManager pm = PMF.get().getPersistenceManager();
		Transaction tx = pm.currentTransaction();
		tx.begin();
		tx.commit();
		assertFalse(tx.isActive());
		pm.close();
		assertSame(PMF.get(), PMF.get());
	}
}
