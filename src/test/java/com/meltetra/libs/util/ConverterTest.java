/*
 * Pins Converter's formats: date-times as "yyyy-MM-dd HH:mm:ss", convertToDate reading
 * day/month/year, convertFromHTMLToDate reading month/day/year, and number parsers that return
 * null instead of throwing.
 */
package com.meltetra.libs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.GregorianCalendar;

import org.junit.Test;

public class ConverterTest {

	@Test
	public void datesWithHoursRoundTripAndDayMonthOrders() {
		assertEquals("2026-12-18 10:05:30",
				Converter.convertFromDateWithHours(Converter.convertToDateWithHours("2026-12-18 10:05:30")));
		// "05/01/2020" is 5 January here and 1 May on the next line; GregorianCalendar months
		// count from 0, so 0 is January and 4 is May.
		assertEquals(new GregorianCalendar(2020, 0, 5).getTime(), Converter.convertToDate("05/01/2020"));
		assertEquals(new GregorianCalendar(2020, 4, 1).getTime(), Converter.convertFromHTMLToDate("05/01/2020"));
		assertNull(Converter.convertFromDateWithHours(null));
	}

	@Test
	public void numbersFromNullEmptyAndGarbageAreNull() {
		assertEquals(Integer.valueOf(42), Converter.convertToInteger("42"));
		assertEquals(Long.valueOf(9876543210L), Converter.convertToLong("9876543210"));
		for (String bad : new String[] { null, "", "4x2" }) {
			assertNull(Converter.convertToInteger(bad));
			assertNull(Converter.convertToLong(bad));
		}
	}
}
