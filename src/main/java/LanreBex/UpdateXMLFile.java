/*
 * Logs in to the loyalty test API to get session keys, and rewrites request XML templates on disk.
 * The login methods post a saved XML request file, parse the reply into a Document and return the
 * text of the first SessionKey element. The update methods change the text of the first element
 * with a given tag in an already parsed Document. They then serialize the whole document back over
 * a fixed file under BaseJSON.HOME_DIRECTORY, so later requests built from that file carry the new
 * value. Write failures are printed and the method returns normally.
 */
package LanreBex;

import APIHandling.APIPost;

import BaseClass.BaseJSON;
import BaseClass.BaseXML;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class UpdateXMLFile extends BaseXML {

    APIPost apiPost = new APIPost();

    /**
     * The raw reply is stored in the inherited response field before parsing. Index 0 selects the
     * first SessionKey element.
     */
    public String getSysLogin() {
        response = apiPost.postXMLToSystemLogIn("http://test.api.loyalty.example", BaseJSON.HOME_DIRECTORY + "/SystemLogIn.xml");
        Document responeXml = convertResponseToXMLDocument(response);//save response as document.
        return ReadXMLFile.getStringValueFromXML("SessionKey", responeXml.getDocumentElement(), 0);
    }

    /**
     * Same flow as getSysLogin, but it posts the SysLoginBuisness2828.xml request and returns that
     * session's key.
     */
    public String getSysLoginBuisness2828() {
        response = apiPost.postXMLToSysLoginBuisness2828("http://test.api.loyalty.example", BaseJSON.HOME_DIRECTORY + "/SysLoginBuisness2828.xml");
        Document responeXml = convertResponseToXMLDocument(response);//save response as document.
        return ReadXMLFile.getStringValueFromXML("SessionKey", responeXml.getDocumentElement(), 0);
    }


    /**
     * Only the first element named key is changed. If no element has that tag, item(0) is null and
     * a NullPointerException follows. An empty element has no first child, so it fails the same
     * way.
     */
    public static void updateGetTransactionView(Document doc, String key, String value)
    {
        Node keyNode = doc.getElementsByTagName(key).item(0);
        // Replaces the whole text child. For example, <SessionKey>old</SessionKey> with value new
        // becomes <SessionKey>new</SessionKey>.
        keyNode.getFirstChild().setNodeValue(value);

        try {
            // The entire document is written, so any earlier edits to doc are saved along with
            // this one.
            WriteToXMLFile.writeToXmlFile( doc, BaseJSON.HOME_DIRECTORY + "/GetTransactionView.xml");
        } catch (TransformerException e) {
            e.printStackTrace();
            System.out.println("ERROR--- WriteToXMLFile.writeToXmlFile(doc,GET_TREN_FILE_LOCATION) --- failed ");
        }
    }

    /**
     * Same edit-then-save steps as updateGetTransactionView, but for the member benefit list
     * request file.
     */
    public void updateXMLGetMemberBenefitList(Document doc, String key, String value) {
        Node keyNode = doc.getElementsByTagName(key).item(0);
        keyNode.getFirstChild().setNodeValue(value);

        try {
            WriteToXMLFile.writeToXmlFile( doc, BaseJSON.HOME_DIRECTORY + "/GetMemberBenefitList.xml");
        } catch (TransformerException e) {
            e.printStackTrace();
            System.out.println("ERROR --- WriteToXMLFile.writeToXmlFile(doc,GET_MEMBER_BENEFIT_LIST_LOCATION) --- failed ");
        }
    }

    /**
     * Same edit-then-save steps, written to the member recognize list request file.
     */
    public void updateXMLGetMemberRecognizeList(Document doc, String key, String value) {
        Node keyNode = doc.getElementsByTagName(key).item(0);
        keyNode.getFirstChild().setNodeValue(value);

        try {
            WriteToXMLFile.writeToXmlFile( doc, BaseJSON.HOME_DIRECTORY + "/GetMemberRecognizeListXML.xml");
        } catch (TransformerException e) {
            e.printStackTrace();
            System.out.println("ERROR --- WriteToXMLFile.writeToXmlFile(doc,GET_MEMBER_RECOGNIZE_LIST_LOCATION) --- failed ");
        }
    }

    /**
     * Makes no edits itself. The caller changes doc first, and this method only saves it to the
     * POS transaction file.
     */
    public static void updateXMLClubMemberPosTransaction(Document doc) {

        try {
            WriteToXMLFile.writeToXmlFile( doc, BaseJSON.HOME_DIRECTORY + "/GazitClubMemberPosTransaction.xml");
        } catch (TransformerException e) {
            e.printStackTrace();
            System.out.println("ERROR --- WriteToXMLFile.writeToXmlFile(doc,GAZIT_CLUB_MEMBER_POS_TRANSACTION) --- failed ");
        }
    }

    /**
     * Same edit-then-save steps, written to the advanced member search request file.
     */
    public void updateXMLAdvancedSearchClubMember(Document doc, String key, String value)
    {
        Node keyNode = doc.getElementsByTagName(key).item(0);
        keyNode.getFirstChild().setNodeValue(value);

        try {
            WriteToXMLFile.writeToXmlFile( doc, BaseJSON.HOME_DIRECTORY + "/GazitAdvancedSearchClubMember.xml");
        } catch (TransformerException e) {
            e.printStackTrace();
            System.out.println("ERROR --- WriteToXMLFile.writeToXmlFile(doc,GAZIT_ADVANCED_SEARCH_CLUB_MEMBER_LOCATION) --- failed ");
        }
    }
}
