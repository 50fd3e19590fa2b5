/*
 * Stub server: a small stand-in for the two servers the app calls, sync-server.example and
 * events-server.example, both on port 80 of this machine. The names reach it through the hosts
 * file stubs/hosts (-Djdk.net.hosts.file), never through a changed URL. Every answer is the
 * envelope {"codigo":"000","mensaje":...,"datos":{...}}, with a codigo other than "000" on failure.
 *   /sendAll      GET query or POST form: records the event, prints it, answers success.
 *   /bitacora     POST form filename, format, content, event, read, time: stores the file in
 *                 target/stub-bitacora (content is Base64 for jpg and 3gp, text for txt).
 *   /actividades  the catalogue read from stubs/actividades.json.
 *   /persona?tag= the person of that tag in stubs/personas.json, photo stubs/foto.png in Base64.
 * The tests and the start (stub/Start.java) start it in their own process; binding port 80 needs root.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class StubServer {

	/** Every request received, oldest first: its form fields, with "host", "path" and "method" added. */
	public static final List<Map<String, String>> RECEIVED = Collections.synchronizedList(new ArrayList<>());
	public static final File BITACORA = new File("target/stub-bitacora");

	private static HttpServer server;

	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
		server.createContext("/sendAll", handler((fields) -> envelope("000", "Evento recibido", new JSONObject())));
		server.createContext("/bitacora", handler(StubServer::store));
		server.createContext("/actividades", handler((fields) -> envelope("000", "Actividades",
				new JSONObject(read("stubs/actividades.json")))));
		server.createContext("/persona", handler(StubServer::persona));
		server.start();
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	private interface Answer {
		JSONObject answer(Map<String, String> fields) throws IOException, JSONException;
	}

	private static HttpHandler handler(Answer answer) {
		return (exchange) -> {
			Map<String, String> fields = fields(exchange);
			RECEIVED.add(fields);
			Map<String, String> shown = new LinkedHashMap<>(fields);
			shown.computeIfPresent("content", (k, v) -> v.length() + " chars");
			System.out.println("stub received " + shown);
			String text;
			try {
				text = answer.answer(fields).toString();
			} catch (IOException | JSONException e) {
				text = "{\"codigo\":\"999\",\"mensaje\":" + JSONObject.quote("Error: " + e) + ",\"datos\":{}}";
			}
			byte[] body = text.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		};
	}

	private static Map<String, String> fields(HttpExchange exchange) throws IOException {
		Map<String, String> fields = new LinkedHashMap<>();
		fields.put("host", exchange.getRequestHeaders().getFirst("Host"));
		fields.put("path", exchange.getRequestURI().getPath());
		fields.put("method", exchange.getRequestMethod());
		String query = exchange.getRequestURI().getRawQuery();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
			if (!pair.isEmpty()) {
				String[] kv = pair.split("=", 2);
				fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
						kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
		}
		return fields;
	}

	private static JSONObject store(Map<String, String> fields) throws IOException, JSONException {
		String format = fields.get("format");
		String content = fields.get("content");
		byte[] bytes = format.equals("txt") ? content.getBytes(StandardCharsets.UTF_8)
				: Base64.getMimeDecoder().decode(content);
		BITACORA.mkdirs();
		File file = new File(BITACORA, new File(fields.get("filename")).getName());
		Files.write(file.toPath(), bytes);
		return envelope("000", "Archivo guardado", new JSONObject().put("archivo", file.getName()));
	}

	private static JSONObject persona(Map<String, String> fields) throws IOException, JSONException {
		String tag = fields.get("tag");
		JSONObject persona = new JSONObject(read("stubs/personas.json")).optJSONObject(String.valueOf(tag));
		if (persona == null) {
			return envelope("001", "Tag " + tag + " no registrado", new JSONObject());
		}
		persona.put("tag", tag);
		persona.put("foto", Base64.getEncoder().encodeToString(Files.readAllBytes(new File("stubs/foto.png").toPath())));
		return envelope("000", "Persona", persona);
	}

	private static JSONObject envelope(String codigo, String mensaje, JSONObject datos) throws JSONException {
		return new JSONObject().put("codigo", codigo).put("mensaje", mensaje).put("datos", datos);
	}

	private static String read(String path) throws IOException {
		return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
	}
}
