/*
 * Loads JSON request templates from files in the working directory into public fields as soon as
 * an instance is built, and can rewrite some templates from matching reset files. The constructor
 * calls one copy method per template; each passes a fixed path to lodeFileToConvert, which parses
 * the file with JSON.simple and returns the parsed value or null. The Resat methods read a reset
 * file, re-serialise and reparse it into a JSONObject, then hand it to WriteToJSONFile. The static
 * helpers let other classes parse a file or string the same way without loading any template.
 */
package BaseClass;

import LanreBex.WriteToJSONFile;

import Utilities.InfrastructureMainFunction;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class BaseJSON {

    /**
     * Every file path below is this directory, the working directory, plus "/" and a name. If a
     * file is not found there, its template field stays null.
     */
    public static final String HOME_DIRECTORY =
            InfrastructureMainFunction.GetLocalDir(); /******* Change by computer to run test*******  **/

    /**
     * Parsed into jsonToSend by BaseJSONCopy.
     */
    public static final String INTERNAL_JSON = HOME_DIRECTORY + "/BaseJSON.json"; /*** BaseJSON.json ***/

    public static final String JSON_TO_SEND = HOME_DIRECTORY + "/JSONToSend.json"; /*** JSONToSend.json ***/

    public static final String MEMBER_JSON_TO_SEND = HOME_DIRECTORY + "/UserJSON.json"; /*** UserJSON.json ***/

    public static final String TREN_CONCEL_JSON = HOME_DIRECTORY + "/TranCancelJSONFile.json"; /*** TranCancelJSONFile.json ***/

    public static final String TREN_END_ONE_PHASE = HOME_DIRECTORY + "/TranEndOnePhaseToSend.json";

    public static final String TREN_REFUND_JSON = HOME_DIRECTORY + "/TranRefundJSONFile.json";

    /** JSON FOR RESIG**/

    public static final String MEMBER_ADD_JSON = HOME_DIRECTORY + "/MemberAddJSONFile.json";

    /**
     * Read by MemberSearchJSONCopy into memberSerachJsonToSend; the spelling of the file name must
     * match the file on disk exactly.
     */
    public static final String MEMBER_SERACH_JSON = HOME_DIRECTORY + "/MemberSerachJSONFile.json";

    public static final String MEMBER_UPDATE_JSON = HOME_DIRECTORY + "/MemberUpdateJSONFile.json";

    public static final String MEMBER_SWITCH_RECOGNITION_JSON = HOME_DIRECTORY + "/MemberSwitchRecognitionJSONFile.json";

    public static final String MEMBER_SWITCH_STATUS_JSON = HOME_DIRECTORY + "/MemberSwitchStatusJSONFile.json";

    public static final String SEND_JOIN_SMS_JSON = HOME_DIRECTORY + "/SendJoinSmsJSON.json";

    public static final String MEMBER_GET_DETAILS_AND_CODE_JSON = HOME_DIRECTORY + "/MemberGetDetailsAndCodeJSON.json";

    public static final String MEMBER_GET_DETAILS_JSON = HOME_DIRECTORY + "/MemberGetDetailsJSON.json";


    /*+++++++++++++++ RESET ++++++++++++++++*/
    public static final String RESAT_TREN_END_ONE_PHASE_JSON = HOME_DIRECTORY + "/ResatTreEndOnePhaseJSON.json";

    /**
     * The reset paths are read only by the Resat methods, which pass their parsed content to
     * WriteToJSONFile.
     */
    public static final String RESAT_MEMBER_UPDATE_JSON = HOME_DIRECTORY + "/ResatMemberUpdateJSON.json";

    public static final String RESAT_JOIN_SMS_JSON = HOME_DIRECTORY + "/ResatSendJoinSmsJSON.json";

    public static final String RESAT_MEMBER_GET_DETAILS_AND_CODE_JSON = HOME_DIRECTORY + "/ResatMemberGetDetailsAndCodeJSON.json";

    public static final String RESAT_MEMBER_GET_DETAILS_JSON = HOME_DIRECTORY + "/ResatMemberGetDetailsJSON.json";



    /**
     * Each template field holds what JSONParser returned for its file (a JSONObject for an object
     * file, a JSONArray for an array) or null when reading or parsing failed; the fields are
     * public and mutable, so callers share and may change them.
     */
    public Object jsonToSend = null;

    public Object memberJsonToSend = null;


    public Object memberAddJsonToSend = null;

    public Object memberSerachJsonToSend = null;

    public Object memberUpdateJsonToSend = null;

    public Object memberSwitchRecognitionJsonToSend = null;

    public Object memberSwitchStatusJsonToSend = null;

    public Object trenCancelToSend = null;

    public Object tranEndOnePhaseToSend = null;

    public Object tranRefundToSend = null;

    public Object sendJoinSmsToSend = null;

    public Object memberGetDetailsAndCodeToSend = null;

    public Object memberGetDetailsToSend = null;





    /**
     * Performs the 13 template loads; each is independent of the others, so their order only
     * decides which file is read first, and a failed load leaves its own field null without
     * stopping the rest.
     */
    public BaseJSON() {

        BaseJSONCopy();

        MemberJSONCopy();

        TrenCancelJSONCopy();

        TranEndOnePhaseJSONCopy();

        TranRefundJSONCopy();

        MemberAddJSONCopy();

        MemberSearchJSONCopy();

        MemberUpdateJSONCopy();

        MemberSwitchRecognitionJSONCopy();

        MemberSwitchStatusJSONCopy();

        SendJoinSmsJSONCopy();

        MemberGetDetailsAndCodeJSONCopy();

        MemberGetDetailsJSONCopy();
    }

    /**
     * @Description copy INTERNAL_JSON FILE to jsonToSend. @When run on computer, change INTERNAL_JSON location to INTERNAL_JSON.
     */
    public void BaseJSONCopy() {
        try {
            // lodeFileToConvert reports a missing or malformed file itself and returns null, so
            // this stores null instead of throwing.
            jsonToSend = lodeFileToConvert(INTERNAL_JSON);
        } catch (NullPointerException e) {
            System.out.println("INTERNAL_JSON is null");
        }
    }
    /**
     * @Description copy MEMBER_JSON_TO_SEND FILE to MemberJsonToSend. @When run on computer, change MEMBER_JSON_TO_SEND location to MEMBER_JSON_TO_SEND.
     */
    public void MemberJSONCopy() {
        try {
            memberJsonToSend = lodeFileToConvert(MEMBER_JSON_TO_SEND);
        } catch (NullPointerException e) {
            System.out.println("USER_JSON_TO_SEND is null");
        }
    }

    public void MemberAddJSONCopy() {
        try {
            memberAddJsonToSend = lodeFileToConvert(MEMBER_ADD_JSON);
        } catch (NullPointerException e) {
            System.out.println("MEMBER_ADD_JSON_TO_SEND is null");
        }
    }

    public void MemberSearchJSONCopy() {
        try {
            memberSerachJsonToSend = lodeFileToConvert(MEMBER_SERACH_JSON);
        } catch (NullPointerException e) {
            System.out.println("MEMBER_SERACH_JSON is null");
        }
    }

    public void MemberUpdateJSONCopy() {
        try {
            memberUpdateJsonToSend = lodeFileToConvert(MEMBER_UPDATE_JSON);
        } catch (NullPointerException e) {
            System.out.println("MEMBER_UPDATE_JSON is null");
        }
    }

    public void MemberSwitchRecognitionJSONCopy() {
        try {
            memberSwitchRecognitionJsonToSend = lodeFileToConvert(MEMBER_SWITCH_RECOGNITION_JSON);
        } catch (NullPointerException e) {
            System.out.println("MEMBER_SWITCH_RECOGNITION_JSON is null");
        }
    }



    public void MemberSwitchStatusJSONCopy() {
        try {
            memberSwitchStatusJsonToSend = lodeFileToConvert(MEMBER_SWITCH_STATUS_JSON);
        } catch (NullPointerException e) {
            System.out.println("MEMBER_SWITCH_STATUS_JSON is null");
        }
    }





    /**
     * @Description copy TREN_CONCEL_JSON FILE to TrenCancelJson. @When run on computer, change TREN_CONCEL_JSON location to TrenCancelJSONFile.json.
     */
    public void TrenCancelJSONCopy() {
        try {
            trenCancelToSend = lodeFileToConvert(TREN_CONCEL_JSON);
        } catch (NullPointerException e) {
            System.out.println("REN_CONCEL_JSON is null");
        }
    }
    /**
     * @Description copy TREN_END_ONE_PHASE FILE to tranEndOnePhaseToSend.
     */
    public void TranEndOnePhaseJSONCopy() {
        try {
            tranEndOnePhaseToSend = lodeFileToConvert(TREN_END_ONE_PHASE);
        } catch (NullPointerException e) {
            System.out.println("TREN_END_ONE_PHASE is null");
        }
    }

    public void TranRefundJSONCopy() {
        try {
            tranRefundToSend = lodeFileToConvert(TREN_REFUND_JSON);
        } catch (NullPointerException e) {
            System.out.println("TREN_REFUND_JSON is null");
        }
    }


    public void SendJoinSmsJSONCopy() {
        try {
            sendJoinSmsToSend = lodeFileToConvert(SEND_JOIN_SMS_JSON);
        } catch (NullPointerException e) {
            System.out.println("SEND_JOIN_SMS_JSON is null");
        }
    }

    public void MemberGetDetailsAndCodeJSONCopy() {
        try {
            memberGetDetailsAndCodeToSend = lodeFileToConvert(MEMBER_GET_DETAILS_AND_CODE_JSON);
        } catch (NullPointerException e) {
            System.out.println("MEMBER_GET_DETAILS_AND_CODE_JSON is null");
        }
    }

    public void MemberGetDetailsJSONCopy() {
        try {
            memberGetDetailsToSend = lodeFileToConvert(MEMBER_GET_DETAILS_JSON);
        } catch (NullPointerException e) {
            System.out.println("MEMBER_GET_DETAILS_JSON is null");
        }
    }

    /**
     * Reads the reset file, turns it into a string and parses that back, so the writer gets a
     * fresh JSONObject; a missing file gives a NullPointerException and a top-level array a
     * ClassCastException inside convertObjToString.
     */
    public void ResatTreEndOnePhase() {
        WriteToJSONFile writeToJSONFile = new WriteToJSONFile();
        writeToJSONFile.WriteTotranEndOnePhase(convertStringToObj(convertObjToString(RESAT_TREN_END_ONE_PHASE_JSON)));
    }

    /**
     * Same read-serialise-reparse path as ResatTreEndOnePhase, for the member update template.
     */
    public void ResatMEmberUpdate() {
        WriteToJSONFile writeToJSONFile = new WriteToJSONFile();
        writeToJSONFile.WriteToMemberUpdateJSON(convertStringToObj(convertObjToString(RESAT_MEMBER_UPDATE_JSON)));
    }

    /**
     * Same path, handing the join SMS reset content to WriteToSendJoinSms.
     */
    public void ResatSendJoinSms() {
        WriteToJSONFile writeToJSONFile = new WriteToJSONFile();
        writeToJSONFile.WriteToSendJoinSms(convertStringToObj(convertObjToString(RESAT_JOIN_SMS_JSON)));
    }

    /**
     * Same path, for the member details-and-code reset file.
     */
    public void ResatMemberGetDetailsAndCode() {
        WriteToJSONFile writeToJSONFile = new WriteToJSONFile();
        writeToJSONFile.WriteToMemberGetDetailsAndCode(convertStringToObj(convertObjToString(RESAT_MEMBER_GET_DETAILS_AND_CODE_JSON)));
    }

    /**
     * Same path, for the member details reset file.
     */
    public void ResatMemberGetDetails() {
        WriteToJSONFile writeToJSONFile = new WriteToJSONFile();
        writeToJSONFile.WriteToMemberGetDetails(convertStringToObj(convertObjToString(RESAT_MEMBER_GET_DETAILS_JSON)));
    }



    /**
     * @Description receive FILE LOCATION and return the JSON OBJECT.
     */
    private static Object lodeFileToConvert(String fileLocation) {

        // A new parser per call keeps this static method free of parser state shared between
        // calls.
        JSONParser jsonParser = new JSONParser();
        // Stays null when reading or parsing fails, and that null is what callers receive.
        Object tempObj = null;

        // The charset is given explicitly so templates decode the same way whatever the
        // platform default charset is. The reader is closed on success and on error.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(fileLocation), "UTF-8"))) {
            // Consumes the whole reader and returns a JSONObject, JSONArray, String, Number,
            // Boolean or null according to the file's top-level value.
            tempObj = jsonParser.parse(reader);

        } catch (IOException e) {
            // Errors are printed, not rethrown, so a failure reaches callers only as a null
            // result.
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return tempObj;
    }
    /**
     * @Description convert JSON FILE to STRING.
     */
    private static String convertObjToString(String FileLocation) {
        // Example: a file holding {"a":1} yields the text {"a":1}; with several keys the output
        // order follows JSONObject's HashMap ordering, not the file's order.
        return ((JSONObject) lodeFileToConvert(FileLocation)).toString();
    }
    /**
     * @Description convert STRING to JSONOBJECT.
     */
    private static JSONObject convertStringToObj(String s) {
        JSONParser parser = new JSONParser();
        JSONObject x = null;
        try {
            // Text whose top-level value is not an object throws an uncaught ClassCastException
            // here; a syntax error only prints a trace and leaves the result null.
            x = (JSONObject) parser.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return x;
    }

    /**
     * Public access to convertStringToObj, with the result typed as Object.
     */
    public static Object convertStringToJSONObj(String s) {
        return convertStringToObj(s);
    }

    /*------ Use to get JSON object from file location--------*/
    public Object getObj(String FileLocation) {
        // Parses the file again on every call, independent of the template fields filled at
        // construction.
        return lodeFileToConvert(FileLocation);
    }

    /**
     * Static, so it needs no instance and loads no templates; returns the file's top-level object
     * serialised again.
     */
    public static String getString(String FileLocation) {
        return convertObjToString(FileLocation);
    }


}
