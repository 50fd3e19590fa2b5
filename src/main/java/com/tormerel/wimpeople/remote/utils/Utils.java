package com.tormerel.wimpeople.remote.utils;

import android.text.TextUtils;

import java.util.List;

public class Utils {

	/**
	 * The ids joined by commas, as "1,3".
	 */
	public static String convertToCommaDelimited(List<Integer> ids) {
		return TextUtils.join(",", ids);
	}

	/**
	 * A tag's id as read from the NFC reader, in upper-case hex.
	 */
	public static String convertToHex(byte[] id) {
		StringBuilder hex = new StringBuilder();
		for (byte b : id) {
			hex.append(String.format("%02X", b));
		}
		return hex.toString();
	}
}
