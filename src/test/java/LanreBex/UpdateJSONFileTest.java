/*
 * Checks each UpdateJSONFile fill method by reading the written file back from disk. The file must
 * equal the object the method returned and carry the account id, user and password passed in, here
 * 12, user and pass. Small helpers parse a file, walk a path of keys and array indexes, find a
 * member field by FieldId, and build one-entry arrays. Several tests also require that filling one
 * request leaves another request's file unchanged.
 */
package LanreBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import BaseClass.BaseJSON;

import java.time.Duration;
import java.time.Instant;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.junit.Test;

public class UpdateJSONFileTest {

    private static JSONObject onDisk(String file) {
        return (JSONObject) BaseJSON.convertStringToJSONObj(BaseJSON.getString(file));
    }

    /**
     * Integer steps index into a JSONArray, and any other step is a key into a JSONObject. For
     * example, at(json, "searchParams", 0, "Field") takes the Field of the first search entry. A
     * missing key gives null, and the step after it then throws.
     */
    private static Object at(Object json, Object... path) {
        for (Object step : path) {
            json = step instanceof Integer ? ((JSONArray) json).get((Integer) step) : ((JSONObject) json).get(step);
        }
        return json;
    }

    /**
     * Scans the MemberFields array under info for the entry whose FieldId equals fieldId, and
     * returns that entry's FieldValue, or null when none matches. fieldId sits on the left of
     * equals, so an entry with no FieldId is skipped rather than thrown on.
     */
    private static String memberField(JSONObject json, String info, String fieldId) {
        for (Object field : (JSONArray) at(json, info, "MemberFields")) {
            if (fieldId.equals(at(field, "FieldId"))) {
                return (String) at(field, "FieldValue");
            }
        }
        return null;
    }

    /** The file on disk, checked to match the returned object and to hold the auth values. */
    private static JSONObject saved(Object returned, String file) {
        // assertEquals compares the maps by content, so the file and the returned object only need
        // equal entries, not the same instance.
        JSONObject json = onDisk(file);
        assertEquals(returned, json);
        assertEquals("12", at(json, "auth", "Terminal", "AccountId"));
        assertEquals("user", at(json, "auth", "Account", "User"));
        assertEquals("pass", at(json, "auth", "Account", "Password"));
        return json;
    }

    private static JSONArray array(String key, String value) {
        JSONObject entry = new JSONObject();
        entry.put(key, value);
        JSONArray array = new JSONArray();
        array.add(entry);
        return array;
    }

    @Test
    public void fillsTransactionRequests() {
        UpdateJSONFile update = new UpdateJSONFile();
        JSONArray items = array("ItemCode", "7");
        Object base = update.upDateBaseJSONFile("user", "pass", "12", items, "card1");
        // The test requires TranDate to parse as an ISO instant within five seconds of now, on
        // either side, and requires the written file to hold that stamp as well.
        update.upDateJSONTranDate(base);
        JSONObject sent = saved(base, BaseJSON.JSON_TO_SEND);
        assertEquals(items, at(sent, "transaction", "TranItems"));
        assertEquals("card1", at(sent, "transaction", "TranMember", "CardNumber"));
        Instant stamped = Instant.parse((String) at(sent, "transaction", "TranDate"));
        assertTrue(Duration.between(stamped, Instant.now()).abs().getSeconds() < 5);

        // A null discount list must be written as an empty TranDiscounts array.
        update.upDateTranEndJSON("T1", "12", "user", "pass", "card2", items, null, update.jsonToSend);
        assertEquals(new JSONArray(), at(onDisk(BaseJSON.JSON_TO_SEND), "transaction", "TranDiscounts"));
        JSONArray discounts = array("DiscountCode", "5");
        // Round-tripping jsonToSend through its text gives a separate copy. The next call must
        // fill that same object and return it, which assertSame checks.
        Object copy = BaseJSON.convertStringToJSONObj(String.valueOf(update.jsonToSend));
        Object end = update.upDateTranEndJSON("T1", "12", "user", "pass", "card2", items, discounts, copy);
        assertSame(copy, end);
        sent = saved(end, BaseJSON.JSON_TO_SEND);
        assertEquals("T1", sent.get("tranNumber"));
        assertEquals("card2", at(sent, "transaction", "TranMember", "CardNumber"));
        assertEquals(discounts, at(sent, "transaction", "TranDiscounts"));
    }

    @Test
    public void fillsTranEndOnePhaseKeepingTheTemplatesItemsForNull() {
        // Resetting first restores the template's single TranItems entry, because another test may
        // have written other items into the file.
        new BaseJSON().ResatTreEndOnePhase();
        UpdateJSONFile update = new UpdateJSONFile();
        // The template's items are captured before the call so that the null case can be compared
        // against them.
        Object templateItems = at(update.tranEndOnePhaseToSend, "transaction", "TranItems");
        // Passing null items must keep the template's TranItems, while a non-null array replaces
        // them, as the second call shows.
        Object end = update.upDateTranEndOnePhase("12", "user", "pass", "card3", null);
        JSONObject onePhase = saved(end, BaseJSON.TREN_END_ONE_PHASE);
        assertEquals("card3", at(onePhase, "transaction", "TranMember", "CardNumber"));
        assertEquals(1, ((JSONArray) templateItems).size());
        assertEquals(templateItems, at(onePhase, "transaction", "TranItems"));
        JSONArray items = array("ItemCode", "8");
        update.upDateTranEndOnePhase("12", "user", "pass", "card3", items);
        assertEquals(items, at(onDisk(BaseJSON.TREN_END_ONE_PHASE), "transaction", "TranItems"));
    }

    @Test
    public void fillsCancelRefundAndUserRequests() {
        UpdateJSONFile update = new UpdateJSONFile();
        Object cancel = update.upDateTrenCancelJSONFile("12", "user", "pass", "T9");
        JSONObject file = saved(cancel, BaseJSON.TREN_CONCEL_JSON);
        assertEquals("T9", file.get("tranNumber"));

        // Both refund methods write the same file, first with completedTranNumber T8 and then T7;
        // afterwards the cancel file written earlier must be unchanged.
        Object refund = update.upDateTrenRefundJSONFile("12", "user", "pass", "T8");
        assertEquals("T8", saved(refund, BaseJSON.TREN_REFUND_JSON).get("completedTranNumber"));
        refund = update.upDateTranRefund("12", "user", "pass", "T7");
        assertEquals("T7", saved(refund, BaseJSON.TREN_REFUND_JSON).get("completedTranNumber"));
        assertEquals(file, onDisk(BaseJSON.TREN_CONCEL_JSON));

        // upDateUserJSONFile takes no account id, so saved() cannot be used here; only the
        // password is checked under auth.
        Object user = update.upDateUserJSONFile("user", "pass", "card", "123");
        file = onDisk(BaseJSON.MEMBER_JSON_TO_SEND);
        assertEquals(user, file);
        assertEquals("pass", at(file, "auth", "Account", "Password"));
        assertEquals("card", file.get("fieldId"));
        assertEquals("123", file.get("fieldValue"));
    }

    @Test
    public void fillsMemberAddSearchAndUpdateRequests() {
        UpdateJSONFile update = new UpdateJSONFile();
        // The cell value 555 must appear in first_name as Test555. The card number must appear
        // both as CardNumber and in card_field. udf_87 must be 20.20, a value that is not among
        // the arguments.
        Object add = update.upDateMemberAddlJSONFile("12", "user", "pass", "555", "999", "card4");
        JSONObject file = saved(add, BaseJSON.MEMBER_ADD_JSON);
        assertEquals("card4", at(file, "memberInfo", "CardNumber"));
        assertEquals("Test555", memberField(file, "memberInfo", "first_name"));
        assertEquals("card4", memberField(file, "memberInfo", "card_field"));
        assertEquals("999", memberField(file, "memberInfo", "personal_id"));
        assertEquals("20.20", memberField(file, "memberInfo", "udf_87"));

        Object search = update.upDateMemberSerachJSONFile("12", "user", "pass", "card", "=", "card4");
        file = saved(search, BaseJSON.MEMBER_SERACH_JSON);
        assertEquals("card", at(file, "searchParams", 0, "Field"));
        assertEquals("=", at(file, "searchParams", 0, "Operator"));
        assertEquals("card4", at(file, "searchParams", 0, "Value"));

        // The user request file is captured first, to show that a member update writes only its
        // own file.
        JSONObject userBefore = onDisk(BaseJSON.MEMBER_JSON_TO_SEND);
        Object memberUpdate = update.upDateMemberUpdateJSONFile("12", "user", "pass", "card", "card4", "556", "998");
        file = saved(memberUpdate, BaseJSON.MEMBER_UPDATE_JSON);
        assertEquals(userBefore, onDisk(BaseJSON.MEMBER_JSON_TO_SEND));
        assertEquals("card", file.get("fieldId"));
        assertEquals("card4", file.get("fieldValue"));
        // first_name is Test_update followed by the cell value 556; if_send_email false and udf_87
        // 40.40 come from no argument.
        assertEquals("Test_update556", memberField(file, "newMemberInfo", "first_name"));
        assertEquals("false", memberField(file, "newMemberInfo", "if_send_email"));
        assertEquals("40.40", memberField(file, "newMemberInfo", "udf_87"));
    }

    @Test
    public void fillsMemberSwitchSmsAndDetailsRequests() {
        UpdateJSONFile update = new UpdateJSONFile();
        // The switch-status file is captured before the recognition switch, to show that the
        // recognition switch does not write it.
        JSONObject statusBefore = onDisk(BaseJSON.MEMBER_SWITCH_STATUS_JSON);
        Object recognition = update.upDateMemberSwitchRecognitionJSONFile("12", "user", "pass", "c1", "c2");
        JSONObject file = saved(recognition, BaseJSON.MEMBER_SWITCH_RECOGNITION_JSON);
        assertEquals("c1", file.get("fieldValue"));
        assertEquals("c2", file.get("newFieldValue"));
        assertEquals(statusBefore, onDisk(BaseJSON.MEMBER_SWITCH_STATUS_JSON));

        Object status = update.upDateMemberSwitchStatus("12", "user", "pass", "c1", "Active");
        file = saved(status, BaseJSON.MEMBER_SWITCH_STATUS_JSON);
        assertEquals("c1", file.get("fieldValue"));
        assertEquals("Active", file.get("status"));

        Object sms = update.upDateSendJoinSms("12", "user", "pass", "cell", "=", "0501");
        file = saved(sms, BaseJSON.SEND_JOIN_SMS_JSON);
        assertEquals("cell", at(file, "searchParams", 0, "Field"));
        assertEquals("0501", at(file, "searchParams", 0, "Value"));

        Object andCode = update.upDateMemberGetDetailsAndCode("12", "user", "pass", "card", "c1");
        file = saved(andCode, BaseJSON.MEMBER_GET_DETAILS_AND_CODE_JSON);
        assertEquals("card", file.get("fieldId"));
        assertEquals("c1", file.get("fieldValue"));

        // The template's first additionalInfo FieldValue is read before the call. Passing the text
        // null must leave that value unchanged while FieldId becomes id7.
        Object valueBefore = at(update.memberGetDetailsToSend, "additionalInfo", 0, "FieldValue");
        Object details = update.upDateMemberGetDetails("12", "user", "pass", "card", "c1", "null", "id7");
        file = saved(details, BaseJSON.MEMBER_GET_DETAILS_JSON);
        assertEquals("c1", file.get("fieldValue"));
        assertEquals("id7", at(file, "additionalInfo", 0, "FieldId"));
        assertEquals(valueBefore, at(file, "additionalInfo", 0, "FieldValue"));
    }
}
