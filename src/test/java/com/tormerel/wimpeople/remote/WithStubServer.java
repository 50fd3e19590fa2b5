package com.tormerel.wimpeople.remote;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.tormerel.wimpeople.remote.businessmodel.Estado;
import com.tormerel.wimpeople.remote.businessmodel.TagsCached;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.Start;
import stub.StubServer;

/** The app under Robolectric with the stub server answering, and no state left from another test. */
@RunWith(RobolectricTestRunner.class)
public abstract class WithStubServer {

	protected static final String TAG = "04A1B2C3";
	protected Application app;

	@Before
	public void startStub() throws Exception {
		app = RuntimeEnvironment.getApplication();
		StubServer.start();
		StubServer.RECEIVED.clear();
		Field estado = Estado.class.getDeclaredField("instance");
		estado.setAccessible(true);
		estado.set(null, null);
		TagsCached.getInstance().clear();
	}

	/** The requests the stub received on path, once there are at least count of them. */
	protected static List<Map<String, String>> received(String path, int count) throws InterruptedException {
		Start.waitFor(() -> requests(path).size() >= count);
		return requests(path);
	}

	private static List<Map<String, String>> requests(String path) {
		List<Map<String, String>> found = new ArrayList<>();
		synchronized (StubServer.RECEIVED) {
			for (Map<String, String> request : StubServer.RECEIVED) {
				if (request.get("path").equals(path)) {
					found.add(request);
				}
			}
		}
		return found;
	}

	/** The catalogue where the app keeps it, as MainActivity downloads it, and Estado read from it. */
	protected Estado estado() throws Exception {
		Files.copy(Paths.get("stubs/actividades.json"), app.getFileStreamPath("actividades.json").toPath());
		return Estado.getInstance(app.getFileStreamPath("actividades.json"));
	}

	/** Activities as MainActivity opens it for the employee TAG at a GPS fix; cargo null sends none. */
	protected static Activities openActivities(int button, String cargo) {
		Intent intent = new Intent().putExtra("button", button).putExtra("tag", TAG)
				.putExtra("latitud", 4.6097).putExtra("longitud", -74.0817);
		if (cargo != null) {
			intent.putExtra("cargo", cargo);
		}
		return Robolectric.buildActivity(Activities.class, intent).setup().get();
	}

	/** The checkboxes that Activities lists, in order. */
	protected static List<CheckBox> listed(Activities activities) {
		LinearLayout list = activities.findViewById(R.id.linearLayout2);
		List<CheckBox> boxes = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			if (list.getChildAt(i) instanceof CheckBox) {
				boxes.add((CheckBox) list.getChildAt(i));
			}
		}
		return boxes;
	}
}
