package com.tormerel.wimson.labs.model;

/**
 * Nombre de un evento que puede ser enviado: su codigo y su descripcion.
 */
public interface IEventsNames {

	int getCode();

	String getDescription();
}
