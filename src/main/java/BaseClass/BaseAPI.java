/*
 * Holds base service addresses and gives each subclass instance its own BaseJSON, BaseXML and
 * ReadXMLFile objects, so building one rereads every JSON template file.
 */
package BaseClass;

import LanreBex.ReadXMLFile;

import okhttp3.Response;

public class BaseAPI {

    /**
     ** TO DO: add environment to all "HOST" or URL  **
     */

    public static final String TEST_REST_API_URI = "https://test-rest-api.system.example";  // test-rest-API
    public static final String TEST_API_SYSTEM_URI = "http://test.api.system.example"; // Non rest api
    public static final String GAZIT_POS_TRANSACTION_SYSTEM_URI = "http://203.0.113.10:8080";

    protected BaseJSON baseJSON = new BaseJSON();

    protected BaseXML baseXML = new BaseXML();

    protected ReadXMLFile readXMLFile = new ReadXMLFile();

    /**
     * Round-trip milliseconds from both timestamps on the response; e.g. request sent at 1000 and
     * response received at 1250 gives 250.
     */
    public static long getResponseTime_OkHttp(Response response){
        return response.receivedResponseAtMillis() - response.sentRequestAtMillis();
    }
}
