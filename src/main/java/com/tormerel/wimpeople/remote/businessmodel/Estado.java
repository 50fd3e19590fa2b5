/*
 * Loads a catalogue of activities once per process from a JSON file and tracks which of them are
 * started and which are finished. The instance is a lazily created singleton, so only the first
 * file passed to getInstance is read. Activities move from the catalogue into the started list
 * through initNewActivity, and from the started list into the finished list through
 * endOldActivity. serializeJSON and deSerializeJSON save and restore only the started and finished
 * lists, never the catalogue.
 */
package com.tormerel.wimpeople.remote.businessmodel;

import android.util.Log;

import creare.wimpeople.lib.model.Actividad;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Estado {

	private List<Actividad> iniciadas ;
	private List<Actividad> finalizadas;
	private List<Actividad> allActivities;
	private static Estado instance = null;
	
	
	public static Estado getInstance(File filename){
		if(instance==null)
		{
			instance =  new Estado(filename);
		}
		return instance;
		
	}
	
	/**
	 * Scans the catalogue and answers from the first activity whose event id matches. An unknown
	 * id returns false.
	 */
	public boolean isRequiredClientConfirmation(long ida) {
		if(allActivities!=null){
		for (Actividad actividad : allActivities) {
			if (actividad.getIdEvento() == ida) {
				return (actividad.getTag_cliente().equalsIgnoreCase("con_tag_cliente"));
			}
			}
		}
		return false;
	}
	
	

	/**
	 * A missing, empty or malformed file is only logged, so the instance still exists with empty
	 * activity, started and finished lists.
	 */
	private Estado(File filename) {
		// The lists are created before loading. If loadActividades throws partway, the methods
		// that loop over them still get lists and not null.
		iniciadas = new ArrayList<Actividad>();
		finalizadas = new ArrayList<Actividad>();
		allActivities = new ArrayList<Actividad>();

		try {
			loadActividades(filename);
		} catch (FileNotFoundException e) {
			Log.e("WIMPEOPLE:Estado", "Error open File" + filename + " E:"+ e.getMessage(), e);
		} catch (JSONException | NoSuchElementException e) {
			Log.e("WIMPEOPLE:Estado", "Error open File" + filename + " E:"+ e.getMessage(), e);
		} 
	}
	
	private void loadActividades( List<Actividad> _allActivities){
		allActivities = _allActivities;
	}

	//buscate en el archivo de configuracion
	private void loadActividades( File fileactivities) throws FileNotFoundException, JSONException {
		String content;
		try (Scanner scanner = new Scanner(fileactivities)) {
			// The "\\Z" delimiter makes the whole file a single token. An empty file makes next()
			// throw NoSuchElementException, which the constructor catches.
			content = scanner.useDelimiter("\\Z").next();
		}
		// The file must hold an object with an "actividades" array. For example,
		// {"actividades":[{...},{...}]} yields two activities. If a later element is not an
		// object, the exception leaves the activities already added in the list.
		JSONArray jarray = new JSONObject(content).getJSONArray("actividades");
		allActivities = new ArrayList<Actividad>();

		for (int i = 0; i < jarray.length(); i++) {
			JSONObject jactividad = jarray.getJSONObject(i);
			Actividad actividad = Actividad.getEntity(jactividad);
			allActivities.add(actividad);

		}
	}

	/**
	 * Copies the catalogue, takes out each started activity (removal relies on Actividad's
	 * equals), then keeps those whose cargo matches case-insensitively, or all of them for
	 * "no_definido". For example, with A(cargo "guardia") started and B("limpieza"), "GUARDIA"
	 * gives [] and "no_definido" gives [B].
	 */
	public List<Actividad> getActividadesIniciar(String cargo) {
		List<Actividad> aToShow = new ArrayList<Actividad>(allActivities);
		
		for (Actividad actividad2 : iniciadas) {
			aToShow.remove(actividad2);
		}
		List<Actividad> aToShow2 = new ArrayList<Actividad>();
		
		for (Actividad actividad : aToShow) {
			if(cargo.equalsIgnoreCase("no_definido")){
				aToShow2.add(actividad);
			}else{
			if(actividad.getCargo().equalsIgnoreCase(cargo)){
				aToShow2.add(actividad);
			}
			}
		}
		
		return aToShow2;
	}

	public List<Actividad> getActividadesBitacoraFinalizar() {
		// Returns the live started list itself, so a caller that changes it changes this state.
		return iniciadas;
	}

	/**
	 * Adds every catalogue activity with this id. Duplicate ids in the catalogue, or a repeated
	 * call, put the same activity in the started list more than once.
	 */
	public void initNewActivity(long id) {
		for (Actividad actividad : allActivities) {
			if (actividad.getIdEvento() == id) {
				iniciadas.add(actividad);
			}
		}
	}

	public void endOldActivity(long id) {
		// Moves only the first started activity with this id. The break also stops the loop from
		// reading shifted indexes after the removal. An unknown id changes nothing.
		for (int i = 0; i < iniciadas.size(); i++) {
			if (iniciadas.get(i).getIdEvento() == id) {
				finalizadas.add(iniciadas.get(i));
				iniciadas.remove(i);
				break;
			}
		}
	}

	public JSONObject serializeJSON() {
		JSONObject objjson = new JSONObject();

		// If a put fails, the error is logged and the object is returned with whatever keys were
		// already set.
		try {
			objjson.put("iniciadas", toJSONArray(iniciadas));
			objjson.put("finalizadas", toJSONArray(finalizadas));
		} catch (JSONException e) {
			Log.e("WIMPEOPLE:Estado", "Error serializing E:" + e.getMessage(), e);
		}
		return objjson;

	}

	private static JSONArray toJSONArray(List<Actividad> actividades) {
		JSONArray jarray = new JSONArray();
		for (Actividad actividad : actividades) {
			jarray.put(actividad.convertJSONObject());
		}
		return jarray;
	}

	public void deSerializeJSON(JSONObject objjson) {
		try {
			// Each list is replaced in turn. If "finalizadas" is missing, the started list has
			// already been replaced while the finished list keeps its old value.
			iniciadas = fromJSONArray(objjson.getJSONArray("iniciadas"));
			finalizadas = fromJSONArray(objjson.getJSONArray("finalizadas"));
		} catch (JSONException e) {
			Log.e("WIMPEOPLE:Estado", "Error deserializing " + objjson + " E:" + e.getMessage(), e);
		}
	}

	private static List<Actividad> fromJSONArray(JSONArray jarray) throws JSONException {
		List<Actividad> actividades = new ArrayList<Actividad>();
		for (int i = 0; i < jarray.length(); i++) {
			actividades.add(Actividad.getEntity(jarray.getJSONObject(i)));
		}
		return actividades;
	}

	/**
	 * Unlike the JSONObject overload, text that does not parse as JSON throws to the caller
	 * instead of being logged.
	 */
	public void deSerializeJSON(String sjson) throws JSONException {
		deSerializeJSON(new JSONObject(sjson));
	}

}
