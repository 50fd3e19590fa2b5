/*
 * Checks the boundary of isValidName: four characters pass, three fail, and null is rejected
 * without throwing.
 */
package com.meltetra.libs.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FieldVerifierTest {

	@Test
	public void namesLongerThanThreeCharactersAreValid() {
		assertTrue(FieldVerifier.isValidName("Anas"));
		assertFalse(FieldVerifier.isValidName("Ana"));
		assertFalse(FieldVerifier.isValidName(null));
	}
}
