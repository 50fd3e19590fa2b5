/*
 * Pairs one Actividad with one Event. Both start as default-constructed objects, so the getters
 * return non-null values until a setter replaces them.
 */
package com.tormerel.wimpeople.remote.businessmodel;

import com.tormerel.wimson.labs.model.Event;

import creare.wimpeople.lib.model.Actividad;

public class Evento {

	
	
	private Actividad activity;
	private Event evento;
	
	public Evento(){
		activity = new Actividad();
		evento = new Event();
	}
	
	
	public Actividad getActivity() {
		return activity;
	}
	public void setActivity(Actividad activity) {
		this.activity = activity;
	}
	public Event getEvento() {
		return evento;
	}
	public void setEvento(Event evento) {
		this.evento = evento;
	}
	
	
}
