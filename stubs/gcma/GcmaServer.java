/*
 * Stand-in for the game's link and ads server: serves /gcma/GetURL?pid= ("status#x#message#link")
 * and /gcma/qc?pid= ("x_N") on 127.0.0.1:8088 from the lines "pid|GetURL answer|qc answer" of a
 * file (stubs/gcma.txt); an unknown pid gets 0 and null.
 */
package gcma;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class GcmaServer {

	public static HttpServer start(String file) throws IOException {
		Map<String, String[]> pids = new HashMap<String, String[]>();
		for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
			String[] values = line.split("\\|");
			if (values.length == 3) {
				pids.put(values[0], values);
			}
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8088), 0);
		server.createContext("/gcma/GetURL", answer(pids, 1, "0"));
		server.createContext("/gcma/qc", answer(pids, 2, "null"));
		server.start();
		return server;
	}

	static HttpHandler answer(Map<String, String[]> pids, int column, String unknown) {
		return exchange -> {
			String query = exchange.getRequestURI().getQuery();
			String[] values = pids.get(query == null ? "" : query.replaceFirst("^pid=", ""));
			byte[] body = (values == null ? unknown : values[column]).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		};
	}

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? args[0] : "stubs/gcma.txt");
		System.out.println("gcma stand-in server on http://127.0.0.1:8088/gcma/");
	}
}
