/*
 * Serializes a json-simple JSONObject into one of several fixed output files, whose paths are
 * BaseJSON constants; each target file has its own method. Every method opens its file fresh and
 * writes the object's JSON text in UTF-8. Try-with-resources closes the writer even when writing
 * fails. IOExceptions are printed and swallowed. A ClassCastException from an argument that is not
 * a JSONObject is thrown only after the file has been opened, so the file is left truncated and
 * empty.
 */
package LanreBex;

import BaseClass.BaseJSON;

import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import org.json.simple.JSONObject;

public class WriteToJSONFile extends BaseJSON {

    /**
     * Writes the object to JSON_TO_SEND. Other methods follow the same pattern with a different
     * target constant.
     */
    public void Write(Object obj) {
        //Write JSON file
        try (Writer file = new OutputStreamWriter(new FileOutputStream(JSON_TO_SEND), StandardCharsets.UTF_8)) {

            // String.valueOf calls the JSONObject's toString, which json-simple renders as compact
            // JSON text. A null obj writes the four characters null.
            file.write(String.valueOf((JSONObject)obj));

        } catch (IOException e) {
            // Failures such as a missing parent directory or a read-only file are only printed.
            // The caller gets no signal that the file was not written.
            e.printStackTrace();
        }
    }

    /**
     * Replaces the member JSON that is sent to the API, using the same truncate-and-write steps.
     */
    public void WriteToUserJSON(Object obj) {
        //Write JSON file
        try (Writer file = new OutputStreamWriter(new FileOutputStream(MEMBER_JSON_TO_SEND), StandardCharsets.UTF_8)) {

            file.write(String.valueOf((JSONObject)obj));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Target file is MEMBER_ADD_JSON, and its prior content is overwritten.
     */
    public void WriteToMemberAddJSON(Object obj) {
        //Write JSON file
        try (Writer file = new OutputStreamWriter(new FileOutputStream(MEMBER_ADD_JSON), StandardCharsets.UTF_8)) {

            file.write(String.valueOf((JSONObject)obj));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Target file is MEMBER_SERACH_JSON, and its prior content is overwritten.
     */
    public void WriteToMemberSerachJSON(Object obj) {
        //Write JSON file
        try (Writer file = new OutputStreamWriter(new FileOutputStream(MEMBER_SERACH_JSON), StandardCharsets.UTF_8)) {

            file.write(String.valueOf((JSONObject)obj));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Target file is MEMBER_UPDATE_JSON, and its prior content is overwritten.
     */
    public void WriteToMemberUpdateJSON(Object obj) {
        //Write JSON file
        try (Writer file = new OutputStreamWriter(new FileOutputStream(MEMBER_UPDATE_JSON), StandardCharsets.UTF_8)) {

            file.write(String.valueOf((JSONObject)obj));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Target file is MEMBER_SWITCH_RECOGNITION_JSON.
     */
    public void WriteToMemberSwitchRecognitionJSON(Object obj) {
        //Write JSON file
        try (Writer file = new OutputStreamWriter(new FileOutputStream(MEMBER_SWITCH_RECOGNITION_JSON), StandardCharsets.UTF_8)) {

            file.write(String.valueOf((JSONObject)obj));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Target file is MEMBER_SWITCH_STATUS_JSON.
     */
    public void WriteToMemberSwitchStatusJSON(Object obj) {
        //Write JSON file
        try (Writer file = new OutputStreamWriter(new FileOutputStream(MEMBER_SWITCH_STATUS_JSON), StandardCharsets.UTF_8)) {

            file.write(String.valueOf((JSONObject)obj));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Target file is TREN_CONCEL_JSON.
     */
    public void WriteToTrenCancelJSON(Object obj) {
        //Write JSON file
        try (Writer file = new OutputStreamWriter(new FileOutputStream(TREN_CONCEL_JSON), StandardCharsets.UTF_8)) {

            file.write(String.valueOf((JSONObject)obj));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Target file is TREN_REFUND_JSON.
     */
    public void WriteToTrenRefundJSON(Object obj) {
        //Write JSON file
        try (Writer file = new OutputStreamWriter(new FileOutputStream(TREN_REFUND_JSON), StandardCharsets.UTF_8)) {

            file.write(String.valueOf((JSONObject)obj));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * FileWriter is given UTF-8, so non-ASCII text is encoded as in the files written through
     * OutputStreamWriter with UTF_8.
     */
    public void WriteTotranEndOnePhase(Object obj) {
        //Write JSON file
        try (Writer file = new FileWriter(TREN_END_ONE_PHASE, StandardCharsets.UTF_8)) {

            // FileWriter with a charset also creates or truncates the file, so it behaves like the
            // OutputStreamWriter-based methods above.
            file.write(String.valueOf((JSONObject)obj));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Written in UTF-8, as in WriteTotranEndOnePhase.
     */
    public void WriteToSendJoinSms(Object obj) {
        //Write JSON file
        try (Writer file = new FileWriter(SEND_JOIN_SMS_JSON, StandardCharsets.UTF_8)) {

            // Replaces the previous SMS request body. The cast and write order is the same, so a
            // bad argument leaves the file empty.
            file.write(String.valueOf((JSONObject)obj));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Written in UTF-8, as in WriteTotranEndOnePhase.
     */
    public void WriteToMemberGetDetailsAndCode(Object obj) {
        //Write JSON file
        try (Writer file = new FileWriter(MEMBER_GET_DETAILS_AND_CODE_JSON, StandardCharsets.UTF_8)) {

            // Target file is MEMBER_GET_DETAILS_AND_CODE_JSON, and its prior content is
            // overwritten.
            file.write(String.valueOf((JSONObject)obj));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses explicit UTF-8, as WriteToMemberGetDetailsAndCode does.
     */
    public void WriteToMemberGetDetails(Object obj) {
        //Write JSON file
        try (Writer file = new OutputStreamWriter(new FileOutputStream(MEMBER_GET_DETAILS_JSON), StandardCharsets.UTF_8)) {

            // Target file is MEMBER_GET_DETAILS_JSON. It uses the stream-based writer, which gives
            // the same result as the FileWriter methods.
            file.write(String.valueOf((JSONObject)obj));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
