package BaseClass;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import okhttp3.Response;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class BaseXML {

    /**
     * The last response of an XML API call, set by the subclass that posts it.
     */
    protected Response response = null;

    /**
     * @Description receive an XML API RESPONSE and return its body as a DOCUMENT. Read and parse
     * errors are printed and give null, as BaseJSON does with its files.
     */
    protected Document convertResponseToXMLDocument(Response response) {
        Document doc = null;
        try {
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(response.body().byteStream());
        } catch (IOException | ParserConfigurationException | SAXException e) {
            e.printStackTrace();
        }
        return doc;
    }
}
