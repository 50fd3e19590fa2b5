package com.meltetra.libs.util;

/**
 * <p>
 * FieldVerifier validates that the name the user enters is valid.
 * </p>
 */
public class FieldVerifier {

	/**
	 * Verifies that the specified name is valid.
	 * 
	 * A valid name must: - Not be null - Be more than 3 characters long
	 * 
	 * @param name the name to validate
	 * @return true if valid, false if invalid
	 */
	public static boolean isValidName(String name) {
		// Null and names of three or fewer characters are rejected.
		if (name == null) {
			return false;
		}
		// Length counts UTF-16 units, so "Ana" fails and "Anas" passes.
		if (name.length() <= 3) {
			return false;
		}
		return true;
	}
}
