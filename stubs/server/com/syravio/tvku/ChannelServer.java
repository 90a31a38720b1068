// Stand-in for the channel server, answering from stubs/data.txt.
package com.syravio.tvku;

import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.*;

public class ChannelServer implements HttpHandler {

    static HttpServer server;

    public static void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/tvivan.php", new ChannelServer());
        server.createContext("/jadwaltv.php", new ChannelServer());
        server.start();
    }

    public static void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String query = "&" + exchange.getRequestURI().getQuery() + "&", results = "";
        for (String line : Files.readAllLines(Paths.get("stubs/data.txt"))) {
            String[] field = line.split("\t");
            if (exchange.getRequestURI().getPath().equals(field[0]) && query.contains("&" + field[1] + "&")) {
                results += (results.isEmpty() ? "" : ",") + field[2];
            }
        }
        byte[] body = ("{\"results\":[" + results + "]}").getBytes();
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
