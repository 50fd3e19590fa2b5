/*
 * Holds one reported event: its time, latitude and longitude as strings, tag, identification,
 * ordinal order and an IEventsNames that EventsRouts.getById looks up from a numeric code.
 * generateJSON writes the event as a json-lib JSONObject string that uses the event's numeric
 * code, and getEntity reads such an object back. The int constructor fills order and leaves id
 * null, so id comes only from setId or JSON. getEventCode, toString and generateJSON all
 * dereference event, so it must be set before they are called.
 */
package com.tormerel.wimson.labs.model;

import net.sf.json.JSONObject;

public class Event  {
	
	private Long id;
	
	/**
	 * Fecha/Hora en la que se generò el evento
	 */
	private String time;
	
	private String latitud;
	
	private String longitud;
	
	private String ownertag;
	
	private String tag;
	private IEventsNames event;
	
	private String identification;
		
	private int order;
		
	public Event() {

	}

    /**
     * The first argument goes to order, not id. An unknown evento such as 42 maps to NOT_DEFINED
     * rather than null.
     */
    public Event(int id, String time, String latitud, String longitud, int evento, String tag){
    	this.order = id;
    	this.time = time;
    	this.latitud = latitud;
    	this.longitud = longitud;
    	this.event = EventsRouts.getById(evento);
    	this.tag = tag;
    }

	
	public String getOwnertag() {
		return ownertag;
	}

	public void setOwnertag(String ownertag) {
		this.ownertag = ownertag;
	}

	public String getTime() {
		return time;
	}
	
	public void setTime(String _time) {
		this.time = _time;
	}
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public IEventsNames getEvent() {
		return event;
	}

	
	public void setEvent(IEventsNames event) {
		this.event = event;
	}

	public String getIdentification() {
		return identification;
	}

	public void setIdentification(String identification) {
		this.identification = identification;
	}

	public String getLatitud() {
		return latitud;
	}

	public void setLatitud(String latitud) {
		this.latitud = latitud;
	}

	public String getLongitud() {
		return longitud;
	}

	public void setLongitud(String longitud) {
		this.longitud = longitud;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	/**
	 * Throws NullPointerException when event was never set, as after the no-arg constructor.
	 */
	public int getEventCode(){
		return event.getCode();
	}


    public String getPosition() {
        return "LAT: " + getLatitud() + ", LON:" + getLongitud();
    }

    /**
     * Puts longitude first, unlike getPosition: latitud "4.6" and longitud "-74.1" give
     * "-74.1,4.6".
     */
    public String getLocationString() {
        return getLongitud() + "," + getLatitud();
    }

    @Override
	public String toString() {
		return "No =" + getOrder() + ", Tiempo ="
				+ getTime() + ", Latitud ="+ getLatitud() + ", Longitud ="
				+getLongitud() + ", Position =" +getLatitud() + " || "+getLongitud() +", Tag ="
				+getTag() + ", Identificacion =" + getIdentification()
				+ ", Evento =" + getEvent().getDescription();
	}
	

	public String generateJSON(){
		JSONObject _JSONObj = new JSONObject();
		
		_JSONObj.put("id", this.getId());
		_JSONObj.put("time", this.getTime());
		_JSONObj.put("latitud", this.getLatitud());
		_JSONObj.put("longitud", this.getLongitud());
		_JSONObj.put("tag", this.getTag());
		// Writes the numeric code, which getEntity passes back through EventsRouts.getById; order
		// is not written, so it does not survive a round trip.
		_JSONObj.put("event", this.getEvent().getCode());
		_JSONObj.put("identificacion", this.getIdentification());
				
		return _JSONObj.toString();
	}
	
	/**
	 * generateJSON leaves out null values, so a missing id or identificacion stays null; every
	 * other key must be present, or the JSONObject getters throw; order is not read, so it stays 0.
	 */
	public static Event getEntity(JSONObject _JSONObj){
		
		Event event = new Event();
		event.setId(_JSONObj.has("id") ? _JSONObj.getLong("id") : null);
		// A code outside 1–11 becomes NOT_DEFINED rather than failing.
		event.setEvent(EventsRouts.getById(_JSONObj.getInt("event")));
		event.setLatitud(_JSONObj.getString("latitud"));
		event.setLongitud(_JSONObj.getString("longitud"));
		event.setIdentification(_JSONObj.optString("identificacion", null));
		event.setTag(_JSONObj.getString("tag"));
		event.setTime(_JSONObj.getString("time"));
		
		return event;
		
	}
}
