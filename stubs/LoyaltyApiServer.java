// Stand-in for the loyalty/POS system's XML API, which can't be had here. It does a login's work:
// a posted login XML with a UserName and a Password gets a new random SessionKey; an empty or
// missing one gets an error with no key. Start it with: java stubs/LoyaltyApiServer.java [port]
// (default 8089, bound to 127.0.0.1). The library keeps its URL and reaches it as an HTTP proxy
// (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=8089), so every request path is served.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class LoyaltyApiServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", LoyaltyApiServer::login);
        server.start();
        System.out.println("Loyalty API stand-in listening on 127.0.0.1:" + port);
    }

    private static void login(HttpExchange exchange) throws IOException {
        int status;
        String answer;
        try (InputStream body = exchange.getRequestBody()) {
            Element login = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(body).getDocumentElement();
            if (text(login, "UserName").isEmpty() || text(login, "Password").isEmpty()) {
                status = 401;
                answer = "<Error>UserName and Password are required</Error>";
            } else {
                status = 200;
                answer = "<SessionKey>" + UUID.randomUUID().toString().replace("-", "") + "</SessionKey>";
            }
        } catch (ParserConfigurationException | SAXException e) {
            status = 400;
            answer = "<Error>The request is not a login XML</Error>";
        }
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><SysLoginResponse>" + answer + "</SysLoginResponse>")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String text(Element login, String tagName) {
        NodeList found = login.getElementsByTagName(tagName);
        return found.getLength() == 0 ? "" : found.item(0).getTextContent().trim();
    }
}
