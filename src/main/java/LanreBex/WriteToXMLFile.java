package LanreBex;

import BaseClass.BaseXML;

import java.io.File;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Saves a whole document to the given file, replacing the file's previous content.
 */
public class WriteToXMLFile extends BaseXML {

    public static void writeToXmlFile(Document doc, String fileLocation) throws TransformerException {
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(new File(fileLocation)));
    }
}
