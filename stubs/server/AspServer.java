// Stand-in for the app's server: a plain replacement, not the real one. It listens on 127.0.0.1 at
// a free port and keeps what it receives, so that a run can read it back:
//   Start2020.asp?id&Ver    answers startReply (by default its own address with command 11)
//   Request.asp?id&type=0   answers the message kept for that Id; type=1&msg keeps it
//   PostBytes.asp?id        keeps the posted bytes
//   Send.asp?...            records the End
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AspServer {
	private final HttpServer http;
	public final String base;
	public volatile String startReply;
	public final Map<String, String> messages = new ConcurrentHashMap<String, String>();
	public final Map<String, byte[]> pictures = new ConcurrentHashMap<String, byte[]>();
	/** Each request received, as its page and query. */
	public final List<String> received = new CopyOnWriteArrayList<String>();

	public AspServer() throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		base = "http://127.0.0.1:" + http.getAddress().getPort();
		startReply = base + ",11";
		http.createContext("/", this::handle);
		http.start();
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String page = path.substring(path.lastIndexOf('/') + 1);
		String query = exchange.getRequestURI().getRawQuery();
		Map<String, String> q = new HashMap<String, String>();
		for (String pair : (query == null ? "" : query).split("&")) {
			String[] kv = pair.split("=", 2);
			q.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		byte[] body = exchange.getRequestBody().readAllBytes();
		received.add(page + "?" + query);
		String reply = "";
		if (page.equals("Start2020.asp"))
			reply = startReply;
		else if (page.equals("Request.asp") && "1".equals(q.get("type")))
			messages.put(q.get("id"), q.get("msg"));
		else if (page.equals("Request.asp"))
			reply = messages.getOrDefault(q.get("id"), "");
		else if (page.equals("PostBytes.asp"))
			pictures.put(q.get("id"), body);
		else if (!page.equals("Send.asp"))
			reply = null;
		byte[] out = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(reply == null ? 404 : 200, out.length == 0 ? -1 : out.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(out);
		}
	}

	public void stop() {
		http.stop(0);
	}
}
