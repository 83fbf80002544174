/*
 * Checks UpdateXMLFile in two ways. The login calls must post the shipped login files and return
 * the SessionKey that comes back, which a mock server receives through the JVM's HTTP proxy
 * settings. The update methods must save a changed document, which is read back from the home
 * directory. The helpers read a home file as UTF-8 text and parse XML text into a document.
 */
package LanreBex;

import static org.junit.Assert.assertEquals;

import BaseClass.BaseJSON;

import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class UpdateXMLFileTest {

    private static String home(String file) throws Exception {
        return new String(Files.readAllBytes(Paths.get(BaseJSON.HOME_DIRECTORY, file)), "UTF-8");
    }

    private static Document parse(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    @Test
    public void logInsPostTheShippedFileAndReturnTheAnsweredKey() throws Exception {
        try (MockWebServer proxy = new MockWebServer()) {
            proxy.enqueue(new MockResponse().setBody("<SysLoginResponse><SessionKey>key-1</SessionKey></SysLoginResponse>"));
            proxy.enqueue(new MockResponse().setBody("<SysLoginResponse><SessionKey>key-2</SessionKey></SysLoginResponse>"));
            // With the proxy properties set, OkHttp's default proxy selection sends each request
            // to the mock server; the request line keeps the absolute URL, as a proxied request
            // does.
            System.setProperty("http.proxyHost", proxy.getHostName());
            System.setProperty("http.proxyPort", String.valueOf(proxy.getPort()));
            UpdateXMLFile update = new UpdateXMLFile();

            assertEquals("key-1", update.getSysLogin());
            RecordedRequest login = proxy.takeRequest();
            assertEquals("POST http://test.api.loyalty.example/ HTTP/1.1", login.getRequestLine());
            // The posted body must match the shipped SystemLogIn.xml exactly when both are read as
            // text.
            assertEquals(home("SystemLogIn.xml"), login.getBody().readUtf8());

            // The second queued reply answers the second login, so this key must be key-2, and its
            // body must match the other login file.
            assertEquals("key-2", update.getSysLoginBuisness2828());
            assertEquals(home("SysLoginBuisness2828.xml"), proxy.takeRequest().getBody().readUtf8());
        } finally {
            // The properties are cleared in finally so that later tests in the same JVM do not
            // send through a closed proxy.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    @Test
    public void updatesSaveTheFirstMatchingElementChanged() throws Exception {
        String[] files = {"GetTransactionView.xml", "GetMemberBenefitList.xml", "GetMemberRecognizeListXML.xml",
                "GazitAdvancedSearchClubMember.xml", "GazitClubMemberPosTransaction.xml"};
        // The output files are deleted first, so each read-back can only find what this run wrote.
        for (String file : files) {
            Files.deleteIfExists(Paths.get(BaseJSON.HOME_DIRECTORY, file));
        }
        String request = "<Request><Key>old-1</Key><Key>old-2</Key></Request>";
        UpdateXMLFile update = new UpdateXMLFile();
        // Each call gets its own freshly parsed document, so one update cannot see another's
        // change.
        UpdateXMLFile.updateGetTransactionView(parse(request), "Key", "new");
        update.updateXMLGetMemberBenefitList(parse(request), "Key", "new");
        update.updateXMLGetMemberRecognizeList(parse(request), "Key", "new");
        update.updateXMLAdvancedSearchClubMember(parse(request), "Key", "new");
        // This method takes no element name or value, so the first Key is changed to new in the
        // input text before parsing; the saved file must still hold both Key elements.
        UpdateXMLFile.updateXMLClubMemberPosTransaction(parse(request.replaceFirst("old-1", "new")));
        for (String file : files) {
            Element saved = parse(home(file)).getDocumentElement();
            // Only the first Key may change: index 0 must read new, and index 1 must still hold
            // old-2.
            assertEquals(file, "new", ReadXMLFile.getStringValueFromXML("Key", saved, 0));
            assertEquals(file, "old-2", ReadXMLFile.getStringValueFromXML("Key", saved, 1));
        }
    }
}
