package com.tormerel.wimson.labs.model;

/**
 * Define los eventos que envia un empleado desde el remoto
 */

public enum EventsPeople implements IEventsNames{
	// Evento no definido
	NOT_DEFINED (-1,"NOTDEFINED","Evento no definido"),

	POSICION (9,"POSICION","Posicion"),
	START (12,"INICIOACTIVIDAD","Inicio de actividad"),
	BITACORA (13,"BITACORA","Bitacora de actividad"),
	END (14,"FINACTIVIDAD","Fin de actividad");

	private int code;

	private String label;
	private String description;

	EventsPeople(int code, String label, String description) {
		this.code = code;
		this.label = label;
		this.description = description;
	}

	/**
	 * Any code that no constant has gives NOT_DEFINED.
	 */
	public static EventsPeople getById (int event_code){
		for (EventsPeople people : values()) {
			if (people.code == event_code) {
				return people;
			}
		}
		return NOT_DEFINED;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public int getCode() {
		return code;
	}

}
