/*
 * Holds one report for SendInfoTask to send: a location, a text value, and an event whose numeric
 * code getEvent returns. The event must be set before getEvent is called, because getEvent reads
 * from it.
 */
package com.tormerel.wimpeople.remote;

import android.location.Location;

import com.tormerel.wimson.labs.model.EventsPeople;

public class SendInfo {
	private Location location;
	private String read;
	private EventsPeople event;
	
	public SendInfo(Location loc, String data, EventsPeople event) {
		location = loc;
		read = data;
		this.event = event;
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public String getRead() {
		return read;
	}

	public void setRead(String read) {
		this.read = read;
	}

	public int getEvent() {
		return event.getCode();
	}

	public void setEvent(EventsPeople event) {
		this.event = event;
	}
}
