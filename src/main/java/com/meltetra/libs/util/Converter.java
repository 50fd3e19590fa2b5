package com.meltetra.libs.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The Class Converter.
 */
public class Converter {
	
	/** Formato de la fecha. */
	private static final String DEFAULT_FORMAT_DATE = "dd/MM/yyyy";
	
	/** Formato del dia. */
	private static final String DEFAULT_FORMAT_DATE_DAY = "dd";
	
	/** The Constant DEFAULT_FORMAT_DATE_MES. */
	private static final String DEFAULT_FORMAT_DATE_MES = "MM";
	
	/** The Constant DEFAULT_FORMAT_DATE_ANIO. */
	private static final String DEFAULT_FORMAT_DATE_ANIO = "yyyy";
	
	/** Formato de la fecha. */
	private static final String FRONT_END_FORMAT_DATE = "MM/dd/yyyy";
	
	/** The Constant FORMAT_DATE_REPORT. */
	private static final String FORMAT_DATE_REPORT = "dd de MONTH de yyyy";
	
	/** The Constant FORMAT_DATE_HOURS. */
	private static final String FORMAT_DATE_HOURS = "yyyy-MM-dd HH:mm:ss";
	
	/** The Constant FORMAT_ONLY_DATE. */
	private static final String FORMAT_ONLY_DATE = "yyyy-MM-dd";
	
	/** The Constant FORMAT_ONLY_HOURS. */
	private static final String FORMAT_ONLY_HOURS = "HH:mm:ss";
	
	/**
	 * Convertir de texto a Integer.
	 *
	 * @param data the data
	 * @return the integer
	 */
	public static final Integer convertToInteger(String data){
		
		// Null, empty or unparseable text all give null, since any parse exception is swallowed.
		Integer result= null;
		
		if(data != null && !data.isEmpty()){			
			try {
				result = Integer.parseInt(data);
			} catch (Exception e) {
			}
		}
		
		return result;
	}
	
	/**
	 * Convertir de texto a Long.
	 *
	 * @param data the data
	 * @return the long
	 */
	public static final Long convertToLong(String data){
		
		Long result= null;
		
		if(data != null && !data.isEmpty()){
			
			try {
				result = Long.parseLong(data);
			} catch (Exception e) {
			}
		}
		
		return result;
	}
	
	/**
	 * Convierte texto en fecha con horas.
	 *
	 * @param data the data
	 * @return the date
	 */
	public static final Date convertToDateWithHours(String data){
		
		Date result= null;
		
		if(data != null && !data.isEmpty()){
			
			try {
				DateFormat formatter;
				// A new SimpleDateFormat is built on each call because that class is not
				// thread-safe and cannot be shared as a static field.
				formatter = new SimpleDateFormat(FORMAT_DATE_HOURS);
				// The parse is lenient and reads only a leading match, so "2020-01-05 10:00:00xyz"
				// still parses and trailing text is ignored.
				result = formatter.parse(data);				
			} catch (Exception e) {
			}
		}
		
		return result;
	}
	
	/**
	 * Convertir de texto a fecha.
	 *
	 * @param data the data
	 * @return the date
	 */
	public static final Date convertToDate(String data){
		
		Date result= null;
		
		if(data != null && !data.isEmpty()){
			
			try {
				DateFormat formatter;
				// Day comes first, so "05/01/2020" is 5 January.
				formatter = new SimpleDateFormat(DEFAULT_FORMAT_DATE);
				result = formatter.parse(data);				
			} catch (Exception e) {
			}
		}
		
		return result;
	}
	
	/**
	 * Convierte un texto de fecha de html en una fecha
	 * @param data El texto de la fecha
	 * @return La fecha
	 */
	public static final Date convertFromHTMLToDate(String data){
		
		Date result= null;
		
		if(data != null && !data.isEmpty()){
			
			try {
				DateFormat formatter;
				// Month comes first, so "05/01/2020" is 1 May, the reverse of convertToDate.
				formatter = new SimpleDateFormat(FRONT_END_FORMAT_DATE);
				result = formatter.parse(data);				
			} catch (Exception e) {
			}
		}
		
		return result;
	}
	
	/**
	 * Convertir un fecha en texto.
	 *
	 * @param date La fecha
	 * @return La fecha en formato texto
	 */
	public static final String convertFromDate(Date date){
		
		String result= null;
		
		if(date != null){
			
			try {
				DateFormat formatter;
				formatter = new SimpleDateFormat(DEFAULT_FORMAT_DATE);
				result = formatter.format(date);				
			} catch (Exception e) {
			}
		}
		
		return result;
	}
	
	/**
	 * Convertir un fecha en texto.
	 *
	 * @param date La fecha
	 * @return La fecha en formato texto
	 */
	public static final String convertFromDateReport(Date date){
		
		String result= null;
		
		if(date != null){
			
			try {
				
				// FORMAT_DATE_REPORT is not used; the text comes from the medium date style of the
				// es_CO locale.
				Locale currentLocale = new Locale("es", "CO");
				DateFormat formatter = DateFormat.getDateInstance(DateFormat.MEDIUM, currentLocale);
				result = formatter.format(date);
				
			} catch (Exception e) {
			}
		}
		
		return result;
	}
	
	/**
	 * Convertir un fecha en texto.
	 *
	 * @param date La fecha
	 * @return La fecha en formato texto
	 */
	public static final String convertFromDateDia(Date date){
		
		String result= null;
		
		if(date != null){
			
			try {
				DateFormat formatter;
				formatter = new SimpleDateFormat(DEFAULT_FORMAT_DATE_DAY);
				result = formatter.format(date);				
			} catch (Exception e) {
			}
		}
		
		return result;
	}
	
	/**
	 * Convertir un fecha en texto.
	 *
	 * @param date La fecha
	 * @return La fecha en formato texto
	 */
	public static final String convertFromDateMes(Date date){
		
		String result= null;
		
		if(date != null){
			
			try {
				DateFormat formatter;
				formatter = new SimpleDateFormat(DEFAULT_FORMAT_DATE_MES);
				result = formatter.format(date);				
			} catch (Exception e) {
			}
		}
		
		return result;
	}
	
	/**
	 * Convertir un fecha en texto.
	 *
	 * @param date La fecha
	 * @return La fecha en formato texto
	 */
	public static final String convertFromDateAnio(Date date){
		
		String result= null;
		
		if(date != null){
			
			try {
				DateFormat formatter;
				formatter = new SimpleDateFormat(DEFAULT_FORMAT_DATE_ANIO);
				result = formatter.format(date);				
			} catch (Exception e) {
			}
		}
		
		return result;
	}
	
	/**
	 * Convirte una fecha dada en un texto con fecha y horas.
	 *
	 * @param date La fecha.
	 * @return El texto con la fecha y las horas.
	 */
	public static final String convertFromDateWithHours(Date date){
		
		String result= null;
		
		if(date != null){
			
			try {
				DateFormat formatter;
				formatter = new SimpleDateFormat(FORMAT_DATE_HOURS);
				result = formatter.format(date);				
			} catch (Exception e) {
			}
		}
		
		return result;
	}
	
	/**
	 * Convirte una fecha en texto solo con la fecha, sin horas.
	 *
	 * @param date La fecha.
	 * @return El texto con la fecha
	 */
	public static final String convertFromDateOnlyDate(Date date){
		
		String result= null;
		
		if(date != null){
			
			try {
				DateFormat formatter;
				formatter = new SimpleDateFormat(FORMAT_ONLY_DATE);
				result = formatter.format(date);				
			} catch (Exception e) {
			}
		}
		
		return result;
	}
	
	/**
	 * Convirte una fecha solo con las horas.
	 *
	 * @param date La fecha.
	 * @return El texto con la fecha
	 */
	public static final String convertFromDateOnlyHours(Date date){
		
		String result= null;
		
		if(date != null){
			
			try {
				DateFormat formatter;
				formatter = new SimpleDateFormat(FORMAT_ONLY_HOURS);
				result = formatter.format(date);				
			} catch (Exception e) {
			}
		}
		
		return result;
	}
	
	/**
	 * Convierte texto en fecha.
	 *
	 * @param data El texto.
	 * @return la fecha.
	 */
	public static final Date convertToDateAnio(String data){
		
		Date result= null;
		
		// Unlike the other parsers, an empty string is not rejected here; it reaches parse, fails,
		// and still gives null.
		if(data != null){
			
			try {
				DateFormat formatter;
				formatter = new SimpleDateFormat(DEFAULT_FORMAT_DATE_ANIO);
				// Only the year is read, so "2020" gives 1 January 2020 at midnight in the default
				// time zone.
				result = formatter.parse(data);				
			} catch (Exception e) {
			}
		}
		
		return result;
	}
}
