/*
 * Checks that the response time BaseAPI reports for a posted login includes a delay the server
 * adds before sending its headers.
 */
package BaseClass;

import static org.junit.Assert.assertTrue;

import APIHandling.APIPost;

import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;

public class BaseAPITest {

    @Test
    public void responseTimeCoversTheServersDelay() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // With a 300 ms headers delay, any timing that covers the whole call must reach at
            // least 300; the body does not matter to the check.
            server.enqueue(new MockResponse().setBody("<b/>").setHeadersDelay(300, TimeUnit.MILLISECONDS));
            Response response = new APIPost().postXMLToSystemLogIn(server.url("/").toString(), BaseJSON.HOME_DIRECTORY + "/SystemLogIn.xml");
            assertTrue(BaseAPI.getResponseTime_OkHttp(response) >= 300);
        }
    }
}
