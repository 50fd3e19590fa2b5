package com.tormerel.wimpeople.remote.utils;

import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Files of the log (bitacora): pictures, recordings and texts, all kept in one folder.
 */
public class MediaUtils {

	public static final int MEDIA_TYPE_IMAGE = 1;
	public static final int MEDIA_TYPE_AUDIO = 3;

	private static final String TAG = "wimpeople-MediaUtils";
	private static int sequence = 0;

	public static File getDirectory() {
		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "wimpeople");
		dir.mkdirs();
		return dir;
	}

	/**
	 * A new file name on each call: .jpg for an image, .3gp for audio, .txt for text.
	 */
	public static synchronized Uri getOutputMediaFileUri(int type) {
		String ext = type == MEDIA_TYPE_IMAGE ? ".jpg" : type == MEDIA_TYPE_AUDIO ? ".3gp" : ".txt";
		String name = "WIM_" + System.currentTimeMillis() + "_" + (++sequence) + ext;
		return Uri.fromFile(new File(getDirectory(), name));
	}

	/**
	 * The file's bytes in Base64, or null when it can't be read.
	 */
	public static String getImageAudioContent(String filename) {
		byte[] bytes = read(filename);
		return bytes == null ? null : Base64.encodeToString(bytes, Base64.NO_WRAP);
	}

	public static String getFileTextContent(String filename) {
		byte[] bytes = read(filename);
		return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
	}

	private static byte[] read(String filename) {
		try {
			return Files.readAllBytes(new File(getDirectory(), filename).toPath());
		} catch (IOException e) {
			Log.e(TAG, "Error reading " + filename, e);
			return null;
		}
	}
}
