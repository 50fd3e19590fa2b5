package com.tormerel.wimpeople.remote.show;

import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

public class PaintWimpeopleView {

	/**
	 * Shows the employee's name in info and the photo, a Base64 image, in img.
	 */
	public static void paintEmpleado(TextView info, ImageView img, String nombreCompleto, String foto) {
		info.setText(nombreCompleto);
		byte[] bytes = Base64.decode(foto, Base64.DEFAULT);
		img.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
	}
}
