/*
 * Holds the fields of one person as received in a tag lookup response, set once in the constructor
 * with no setters. getFoto returns the stored array itself. getsFoto turns those bytes back into
 * text with the platform default charset, which undoes the getBytes() call used to build the
 * array.
 */
package com.tormerel.wimpeople.remote.businessmodel;

public class Person {

	private String tag = null;
	
	private String fullname = null;
	private byte[] foto = null;
	private String cargo = null;
	private String tipo_person = null; 
	private String identification = null;
	
	public Person(String _tag, String _fullname, byte[] _foto, String _tipo,
	 							String _cargo, String _id){
		this.tag = _tag;
		this.fullname = _fullname;
		this.foto = _foto;
		this.tipo_person = _tipo;
		this.cargo = _cargo;
		this.identification = _id;
	}

	public String getTag() {
		return tag;
	}

	public String getFullname() {
		return fullname;
	}

	public byte[] getFoto() {
		return foto;
	}
	
	public String getsFoto() {
		return new String(foto);
	}

	public String getCargo() {
		return cargo;
	}

	public String getTipo_person() {
		return tipo_person;
	}
	public String getIdentificacion() {
		return identification;
	}
	
	
}
