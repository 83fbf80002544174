/*
 * Exercises BaseJSON and the JSON file helpers against the template files on disk. The constructor
 * must load every template into a field, and parsing a file must give the same object as parsing
 * its text. Each Resat call must put a working file back to its reset copy. The tests share these
 * files, so a test that moves or overwrites one puts it back.
 */
package BaseClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import LanreBex.ReadJSONFile;
import LanreBex.WriteToJSONFile;

import java.io.File;

import org.json.simple.JSONObject;
import org.junit.Test;

public class BaseJSONTest {

    @Test
    public void loadsEveryTemplateAndAMissingFileLeavesOnlyItsField() {
        BaseJSON all = new BaseJSON();
        // All thirteen template fields must be non-null after construction.
        for (Object template : new Object[]{all.jsonToSend, all.memberJsonToSend, all.memberAddJsonToSend,
                all.memberSerachJsonToSend, all.memberUpdateJsonToSend, all.memberSwitchRecognitionJsonToSend,
                all.memberSwitchStatusJsonToSend, all.trenCancelToSend, all.tranEndOnePhaseToSend,
                all.tranRefundToSend, all.sendJoinSmsToSend, all.memberGetDetailsAndCodeToSend, all.memberGetDetailsToSend}) {
            assertNotNull(template);
        }
        // Renaming the refund template aside makes its load fail. The new instance must leave only
        // tranRefundToSend null and still load the others, so one missing file does not stop the
        // constructor.
        File refund = new File(BaseJSON.TREN_REFUND_JSON), away = new File(BaseJSON.TREN_REFUND_JSON + ".away");
        refund.renameTo(away);
        try {
            BaseJSON missing = new BaseJSON();
            assertNull(missing.tranRefundToSend);
            assertNotNull(missing.trenCancelToSend);
        } finally {
            // The file is renamed back in finally even when an assertion fails, so later tests
            // still find the template.
            away.renameTo(refund);
        }
    }

    @Test
    public void readsJSONFromFilesAndText() {
        JSONObject base = (JSONObject) new BaseJSON().getObj(BaseJSON.INTERNAL_JSON);
        // Reading the file as an object and parsing the text that getString returns must give
        // equal objects.
        assertEquals(base, BaseJSON.convertStringToJSONObj(BaseJSON.getString(BaseJSON.INTERNAL_JSON)));
        JSONObject text = (JSONObject) BaseJSON.convertStringToJSONObj("{\"a\":{\"b\":1}}");
        // json-simple parses whole numbers as Long, so the expected value is 1L rather than the
        // int 1.
        assertEquals(1L, ((JSONObject) text.get("a")).get("b"));
        assertEquals(Long.valueOf(1), new ReadJSONFile().getAccountId(BaseJSON.INTERNAL_JSON));
    }

    @Test
    public void resatCallsRestoreTheWorkingFiles() {
        WriteToJSONFile writer = new WriteToJSONFile();
        JSONObject junk = new JSONObject();
        junk.put("junk", "1");
        // Five working files are first overwritten with a junk object, so the Resat calls have a
        // change to undo.
        writer.WriteTotranEndOnePhase(junk);
        writer.WriteToMemberUpdateJSON(junk);
        writer.WriteToSendJoinSms(junk);
        writer.WriteToMemberGetDetailsAndCode(junk);
        writer.WriteToMemberGetDetails(junk);
        writer.ResatTreEndOnePhase();
        writer.ResatMEmberUpdate();
        writer.ResatSendJoinSms();
        writer.ResatMemberGetDetailsAndCode();
        writer.ResatMemberGetDetails();
        String[][] pairs = {{BaseJSON.TREN_END_ONE_PHASE, BaseJSON.RESAT_TREN_END_ONE_PHASE_JSON},
                {BaseJSON.MEMBER_UPDATE_JSON, BaseJSON.RESAT_MEMBER_UPDATE_JSON},
                {BaseJSON.SEND_JOIN_SMS_JSON, BaseJSON.RESAT_JOIN_SMS_JSON},
                {BaseJSON.MEMBER_GET_DETAILS_AND_CODE_JSON, BaseJSON.RESAT_MEMBER_GET_DETAILS_AND_CODE_JSON},
                {BaseJSON.MEMBER_GET_DETAILS_JSON, BaseJSON.RESAT_MEMBER_GET_DETAILS_JSON}};
        for (String[] pair : pairs) {
            // After the reset, each working file must equal its reset copy; the message names the
            // working file that differs.
            assertEquals(pair[0], writer.getObj(pair[1]), writer.getObj(pair[0]));
        }
    }
}
