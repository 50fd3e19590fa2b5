/*
 * Checks that an Event survives generateJSON followed by Event.getEntity on a json-lib JSONObject.
 * The fields must come back equal, and the code must map to the same EventsRouts constant.
 * roundTrip fixes every field, with id 42 and an identification set, and varies only the code.
 */
package com.tormerel.wimson.labs.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import net.sf.json.JSONObject;

import org.junit.Test;

public class EventTest {

	private static Event roundTrip(int code) {
		Event event = new Event(7, "2026-12-18 10:05:30", "4.6097", "-74.0817", code, "04A1B2C3");
		event.setId(42L);
		event.setIdentification("52123456");
		return Event.getEntity(JSONObject.fromObject(event.generateJSON()));
	}

	@Test
	public void jsonRoundTripKeepsFieldsAndEvent() {
		Event back = roundTrip(EventsRouts.POSICION.getCode());
		assertEquals(Long.valueOf(42), back.getId());
		assertEquals("2026-12-18 10:05:30", back.getTime());
		assertEquals("4.6097", back.getLatitud());
		assertEquals("-74.0817", back.getLongitud());
		assertEquals("04A1B2C3", back.getTag());
		assertEquals("52123456", back.getIdentification());
		assertSame(EventsRouts.POSICION, back.getEvent());
	}

	@Test
	public void unknownCodeComesBackNotDefined() {
		// Neither 99 nor EventsPeople.START's code is expected to resolve to a route, so both
		// yield NOT_DEFINED.
		assertSame(EventsRouts.NOT_DEFINED, roundTrip(99).getEvent());
		assertSame(EventsRouts.NOT_DEFINED, roundTrip(EventsPeople.START.getCode()).getEvent());
	}

	@Test
	public void eventWithoutIdAndIdentificationSurvivesJson() {
		// Without setId and setIdentification, both must come back null rather than 0 or an empty
		// string.
		Event event = new Event(7, "2026-12-18 10:05:30", "4.6097", "-74.0817", EventsRouts.POSICION.getCode(), "04A1B2C3");
		Event back = Event.getEntity(JSONObject.fromObject(event.generateJSON()));
		assertNull(back.getId());
		assertNull(back.getIdentification());
		assertEquals("04A1B2C3", back.getTag());
	}
}
