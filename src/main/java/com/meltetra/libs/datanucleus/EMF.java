/*
 * Creates the "sales-transactions" EntityManagerFactory once at class load; get returns that
 * shared instance to every caller.
 */
package com.meltetra.libs.datanucleus;

import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public final class EMF {

	private static final EntityManagerFactory INSTANCE = Persistence
			.createEntityManagerFactory("sales-transactions");

	public static EntityManagerFactory get() {
		return INSTANCE;
	}

	private EMF() {
	}
}
