// The library's example, run by the README's command in a copy of the templates (target/home)
// against the running stand-in API server (stubs/LoyaltyApiServer.java).

import APIHandling.APIPost;

import BaseClass.BaseAPI;
import BaseClass.BaseJSON;

import LanreBex.UpdateJSONFile;
import LanreBex.UpdateXMLFile;

import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.Response;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class Example {

    /**
     * Runs four steps in order: fill the member-add JSON template, print a login session key, time
     * a second login post, then save an edited transaction-view XML. UpdateXMLFileTest shows that
     * getSysLogin posts the shipped SystemLogIn.xml and returns the SessionKey from the reply.
     */
    public static void main(String[] args) throws Exception {
        // Fills MemberAddJSONFile.json and prints the filled request.
        new UpdateJSONFile().upDateMemberAddlJSONFile("1", "automation", "automation", "5551234", "123456789", "900100");

        System.out.println("Session key: " + new UpdateXMLFile().getSysLogin());

        // The response is closed at the end of the block, which releases its connection.
        try (Response response = new APIPost().postXMLToSystemLogIn("http://test.api.loyalty.example", BaseJSON.HOME_DIRECTORY + "/SystemLogIn.xml")) {
            System.out.println("Login post took " + BaseAPI.getResponseTime_OkHttp(response) + " ms");
        }

        // Parses a one-element document from text, so no template file is needed; TranNumber
        // starts as 0 and should read 1001 once saved.
        Document view = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader("<GetTransactionView><TranNumber>0</TranNumber></GetTransactionView>")));
        // UpdateXMLFileTest shows that this changes the first matching element and writes
        // GetTransactionView.xml in the home directory, which the next statement reads back.
        UpdateXMLFile.updateGetTransactionView(view, "TranNumber", "1001");
        System.out.println("Saved GetTransactionView.xml: " + new String(Files.readAllBytes(Paths.get(BaseJSON.HOME_DIRECTORY, "GetTransactionView.xml"))));
    }
}
