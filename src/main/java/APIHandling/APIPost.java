package APIHandling;

import BaseClass.BaseAPI;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts XML files to the system's XML API. An IOException is printed and gives a null response.
 */
public class APIPost extends BaseAPI {

    OkHttpClient client = new OkHttpClient();

    public Response postXMLToSystemLogIn(String url, String xmlFileLocation) {
        return postXMLFile(url, xmlFileLocation);
    }

    public Response postXMLToSysLoginBuisness2828(String url, String xmlFileLocation) {
        return postXMLFile(url, xmlFileLocation);
    }

    /**
     * @Description read the XML FILE and POST its text to url as text/xml.
     */
    private Response postXMLFile(String url, String xmlFileLocation) {
        try {
            String xml = new String(Files.readAllBytes(Paths.get(xmlFileLocation)), StandardCharsets.UTF_8);
            Request request = new Request.Builder().url(url)
                    .post(RequestBody.create(MediaType.get("text/xml; charset=utf-8"), xml)).build();
            return client.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
