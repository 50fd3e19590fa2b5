/*
 * Lists the event types a client can send, each with a numeric code, a label and a description,
 * and implements IEventsNames through code and description. getById turns codes 1 through 11 into
 * their constants and sends every other value, -1 included, to NOT_DEFINED. Event relies on it for
 * codes coming from its constructor and from JSON.
 */
package com.tormerel.wimson.labs.model;

/**
 * Define los eventos que pueden ser enviados por el cliente
 */

public enum EventsRouts implements IEventsNames{
	// Evento no definido
	NOT_DEFINED (-1,"NOTDEFINED","Evento no definido"),

	/**
	 * Leading zeros make 01 to 07 octal literals, which still equal 1 to 7 because each is below
	 * 8; 08 and 09 would not compile.
	 */
	OUT_HOME (01,"SALIDACASA","Salida de la Casa"),
	IN_HOME (02,"LLEGADACASA","Llegada a la casa"),
	OUT_SCHOOL (03,"SALIDACOLEGIO","Salida del Colegio"),
	IN_SCHOOL (04,"LLEGADACOLEGIO","LLegada al Colegio"),
	TRAFICO_MODERADO (05,"TRANCONMODERADO","Trafico moderado"),
	TRAFICO_DENSO (06,"TRANCONDENSO","Trafico denso."),
	TRAFICO_DETENIDO (07,"TRAFICODETENIDO","Trafico detenido."),
	CIERRE_VIA (8,"CIERREVIA","La via esta cerrada, cambiando de direccion."),
	POSICION (9,"POSICION","Posicion"),
	NINO_ENFERMO (10,"NINOENFERMO","Novedad de Ni\u00f1o enfermo"),
	RUTA_ACCIDENTADA (11,"RUTAACCIDENTADA","Ruta Accidentada, trafico detenido");

	private int code;

	private String label;
	private String description;

	EventsRouts(int code, String label, String description) {
		this.code = code;
		this.label = label;
		this.description = description;
	}
	
	/**
	 * Each new constant also needs a case here, or getById never returns it; -1 reaches
	 * NOT_DEFINED only through default.
	 */
	public static EventsRouts getById (int event_code){
		EventsRouts routs;
		switch (event_code) {
		case 1: {routs = OUT_HOME;break;}
		case 2: {routs = IN_HOME;break;}
		case 3: {routs = OUT_SCHOOL;break;}
		case 4: {routs = IN_SCHOOL;break;}
		case 5: {routs = TRAFICO_MODERADO;break;}
		case 6: {routs = TRAFICO_DENSO;break;}
		case 7: {routs = TRAFICO_DETENIDO;break;}
		case 8: {routs = CIERRE_VIA;break;}
		case 9: {routs = POSICION;break;}
		case 10: {routs = NINO_ENFERMO;break;}
		case 11: {routs = RUTA_ACCIDENTADA;break;}
		default: routs = NOT_DEFINED; break;
		}
		return routs;
	}

	/**
	 * Example output: EventsRouts{code=9, label='POSICION', description='Posicion'}; name() stays
	 * the plain constant name.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("EventsRouts");
		sb.append("{code=").append(code);
		sb.append(", label='").append(label).append('\'');
		sb.append(", description='").append(description).append('\'');
		sb.append('}');
		return sb.toString();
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
