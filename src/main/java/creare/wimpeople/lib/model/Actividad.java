/*
 * Carries one activity record (event id, name, type, log text, client tag and role) and converts
 * it to and from an org.json JSONObject with the same six keys. convertJSONObject and getEntity
 * report a JSONException by returning null instead of throwing, so callers must check for null.
 * convertJSONString calls toString on convertJSONObject's result.
 */
package creare.wimpeople.lib.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Actividad {
	
	private Long idEvento;
	private String eventoNombre;
	private String tipoEvento;
	private String bitacora;
	private String tag_cliente;
	private String cargo;
	
	
	public String getBitacora() {
		return bitacora;
	}
	public void setBitacora(String bitacora) {
		this.bitacora = bitacora;
	}
	public Long getIdEvento() {
		return idEvento;
	}
	public void setIdEvento(Long idEvento) {
		this.idEvento = idEvento;
	}
	public String getEventoNombre() {
		return eventoNombre;
	}
	public void setEventoNombre(String eventoNombre) {
		this.eventoNombre = eventoNombre;
	}
	public String getTipoEvento() {
		return tipoEvento;
	}
	public void setTipoEvento(String tipoEvento) {
		this.tipoEvento = tipoEvento;
	}
	
	public String getTag_cliente() {
		return tag_cliente;
	}
	public void setTag_cliente(String tag_cliente) {
		this.tag_cliente = tag_cliente;
	}
	
	
	public String getCargo() {
		return cargo;
	}
	public void setCargo(String cargo) {
		this.cargo = cargo;
	}
	/**
	 * Converir utna actividad en un texto JSON
	 * @return El texto JSON
	 */
	public String convertJSONString(){
		
		// Throws NullPointerException when convertJSONObject returns null.
		return convertJSONObject().toString();
		
	}
	
	public JSONObject convertJSONObject(){
		
		JSONObject jsonObj = new JSONObject();
		
		try {
		
			// Stored as an int, so 2147483648 becomes -2147483648. A null idEvento throws
			// NullPointerException, which the JSONException handler does not catch.
			jsonObj.put("idEvento", this.getIdEvento().intValue());
			// With org.json, put with a null value removes the key, so null fields are left out;
			// getEntity's optString defaults turn them back into null.
			jsonObj.put("eventoNombre", this.getEventoNombre());
			jsonObj.put("tipoEvento", this.getTipoEvento());
			jsonObj.put("bitacora", this.getBitacora());
			jsonObj.put("tag_cliente", this.getTag_cliente());
			jsonObj.put("cargo", this.getCargo());
		
		} catch (JSONException e) {
		
			// The partly filled object is discarded and the caller gets null.
			jsonObj = null;
		}
		
		return jsonObj;
		
	}
	
	/**
	 * Gerencia un JSON y devoleviendo una actividad
	 * @param jsonObj El JSON
	 * @return La actividad obtenida
	 */
	public static Actividad getEntity(JSONObject jsonObj){
		
		Actividad a = new Actividad();
		
		try {
		
			// idEvento is required: if it is missing or not numeric, JSONException makes the whole
			// result null, while the other five fields default to null.
			a.setIdEvento(jsonObj.getLong("idEvento"));
			a.setEventoNombre(jsonObj.optString("eventoNombre", null));
			a.setTipoEvento(jsonObj.optString("tipoEvento", null));
			a.setBitacora(jsonObj.optString("bitacora", null));
			a.setTag_cliente(jsonObj.optString("tag_cliente", null));
			a.setCargo(jsonObj.optString("cargo", null));
		
		
		
		} catch (JSONException e) {
		
			a = null;
		
		}
		
		return a;
		
	}
	
}
