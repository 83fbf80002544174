package LanreBex;

import BaseClass.BaseXML;

import org.w3c.dom.Element;

/**
 * Reads values out of parsed XML. A missing element ends in a NullPointerException, as in
 * ReadJSONFile.
 */
public class ReadXMLFile extends BaseXML {

    /**
     * index is zero-based over the elements named tagName anywhere under element.
     */
    public static String getStringValueFromXML(String tagName, Element element, int index) {
        return element.getElementsByTagName(tagName).item(index).getTextContent();
    }
}
