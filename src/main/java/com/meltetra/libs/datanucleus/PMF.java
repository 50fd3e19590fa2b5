package com.meltetra.libs.datanucleus;

import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManagerFactory;

/**
 * Clase de persistencia.
 */
public final class PMF {

	/** Instancia de la clase. */
	private static  PMF INSTANCE = null;
	
	/** PersistenceManagerFactory. */
	private static  PersistenceManagerFactory pmf = null;
	
	/**
	 * Obtiene la fabrica de persistencia, creandola en el primer uso.
	 *
	 * @return the persistence manager factory
	 */
	public static synchronized PersistenceManagerFactory get() {
		
		if (INSTANCE == null) {
			INSTANCE = new PMF();
			// The factory comes from the "stc-transactions" configuration and is reused on every
			// later call.
			pmf = JDOHelper.getPersistenceManagerFactory("stc-transactions");
		}
		return pmf;
	}
	
	/**
	 * Instantiates a new PMF.
	 */
	private PMF() {
	}
	
}
