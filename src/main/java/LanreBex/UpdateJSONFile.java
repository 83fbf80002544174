/*
 * Fills in fields of JSON request templates held as json-simple objects, and saves each edited
 * template through the writer field after every single change. Each public method takes
 * credentials and request-specific values, runs a series of private helpers on one template
 * object, and returns that same object, so callers get the edited template rather than a copy. The
 * private helpers walk a fixed path of nested keys (for example auth, Account, User), overwrite
 * one value, and then pick a write method by comparing a string tag. A tag that matches no branch
 * leaves the change in memory only. Most templates are inherited fields, so values from earlier
 * calls persist until overwritten.
 */
package LanreBex;

import BaseClass.BaseJSON;

import Utilities.TimeStampUtcIso8601;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * The template objects edited below (jsonToSend, memberAddJsonToSend and the rest) are not
 * declared in this class, so they reach it through BaseJSON. Because the public methods edit them
 * in place, a value set by one call stays there until a later call overwrites it.
 */
public class UpdateJSONFile extends BaseJSON {


    /**
     * This field shares its name with its type. In calls such as WriteToJSONFile.Write(obj) the
     * simple name resolves to this field, because a variable takes precedence over a type name, so
     * every write goes through this one instance.
     */
    WriteToJSONFile WriteToJSONFile = new WriteToJSONFile();
    /**
     * Likewise resolves to this instance when upDateJSONTranDate asks for the current timestamp
     * string.
     */
    TimeStampUtcIso8601 TimeStampUtcIso8601 = new TimeStampUtcIso8601();
    BaseJSON baseJSON = new BaseJSON();

    public UpdateJSONFile() {
    }

    /**
     * Stamps transaction.TranDate with whatever string getDateTimeStemp returns at call time, then
     * writes the whole object with Write. The argument must be a JSONObject holding a transaction
     * object; if that key is missing, the lookup yields null and put throws a
     * NullPointerException.
     */
    public void upDateJSONTranDate (Object obj){
        JSONObject transactionJSONObj = (JSONObject)obj;
        JSONObject TranDateJSONObj = (JSONObject)transactionJSONObj.get("transaction");
        TranDateJSONObj.put ("TranDate" , TimeStampUtcIso8601.getDateTimeStemp());
        WriteToJSONFile.Write (obj);
    }

    /**
     * Builds the base transaction request in jsonToSend. Each helper writes the file after its own
     * change, so the file is rewritten five times and only the last write carries every value.
     * Every tag here is upDateBaseJSONFile, which each helper routes to Write. The card number
     * goes through upDateCardNumber, which writes with Write whatever the tag.
     */
    public Object upDateBaseJSONFile (String user, String password, String accountId, JSONArray tranItem, String cardNumber){
        upDateJSONUser (user, jsonToSend,"upDateBaseJSONFile");
        upDateJSONPassword (password, jsonToSend,"upDateBaseJSONFile");
        upDateJSONTranItems (tranItem, jsonToSend,"upDateBaseJSONFile");
        upDateJSONAccountId (accountId,jsonToSend,"upDateBaseJSONFile");
        upDateCardNumber (cardNumber, jsonToSend);
        return jsonToSend;
    }




    /**
     * Fills a transaction-end request supplied by the caller rather than an inherited template,
     * writing it with Write after each step. The arrays and strings are put even when null, which
     * stores a null value under that key.
     */
    public Object upDateTranEndJSON (String tranNumber, String accountId,String user, String password, String CardNumber, JSONArray TranItems, JSONArray DiscountArr, Object obj){
        upDateTranNumber (tranNumber, obj);
        upDateJSONTranItems (TranItems, obj, "upDateTranEndJSON");
        upDateJSONAccountId (accountId,obj, "upDateTranEndJSON");
        upDateTrenCardNumber (CardNumber,obj, "upDateTranEndJSON");
        upDateJSONUser (user, obj, "upDateTranEndJSON");
        upDateJSONPassword (password, obj, "upDateTranEndJSON");
        // A null DiscountArr skips the discount step, so any TranDiscounts already in obj stay
        // exactly as they were.
        if(DiscountArr!=null){
            upDateTranDiscounts (DiscountArr, obj);
        }
        return obj;
    }

    /**
     * Same field set as upDateTranEndJSON but on the inherited tranEndOnePhaseToSend template, and
     * every write goes to WriteTotranEndOnePhase. There is no transaction number or discount step.
     * A null TranItems keeps the items left from a previous call instead of clearing them.
     */
    public Object upDateTranEndOnePhase (String accountId,String user, String password, String CardNumber, JSONArray TranItems){
        if (TranItems!=null) {
            upDateJSONTranItems(TranItems, tranEndOnePhaseToSend, "upDateTranEndOnePhase");
        }
        upDateJSONAccountId (accountId,tranEndOnePhaseToSend, "upDateTranEndOnePhase");
        upDateTrenCardNumber (CardNumber, tranEndOnePhaseToSend, "upDateTranEndOnePhase");
        upDateJSONUser (user, tranEndOnePhaseToSend, "upDateTranEndOnePhase");
        upDateJSONPassword (password, tranEndOnePhaseToSend, "upDateTranEndOnePhase");
        return tranEndOnePhaseToSend;
    }


    /**
     * Sets credentials and the completed transaction number on tranRefundToSend. Every tag is
     * TrenRefund, so each helper writes through WriteToTrenRefundJSON. upDateTrenRefundJSONFile
     * below runs the same four steps on the same template.
     */
    public Object upDateTranRefund (String AccountId, String User, String Password, String TranNumber){
        upDateAccountId (AccountId, tranRefundToSend, "TrenRefund");
        upDateUser (User, tranRefundToSend, "TrenRefund");
        upDatePassword (Password, tranRefundToSend, "TrenRefund");
        upDateTrenRefundTranNumber (TranNumber, tranRefundToSend);
        return tranRefundToSend;
    }

    /**
     * Edits memberJsonToSend. The field-id tag is User while the field-value tag is UserJSON: each
     * helper keeps its own tag vocabulary, and these are the spellings that reach WriteToUserJSON
     * in upDateFieldId and upDateFieldValue respectively.
     */
    public Object upDateUserJSONFile (String user, String password, String fieldId, String fieldValue){
        upDateUserToUserJSON(user, memberJsonToSend);
        upDatePasswordToUserJSON (password, memberJsonToSend);
        upDateFieldId (fieldId, memberJsonToSend, "User");
        upDateFieldValue (fieldValue, memberJsonToSend, "UserJSON");
        return  memberJsonToSend;
    }


    /**
     * Writes with Write no matter which template obj is. Requires transaction.TranMember to exist
     * as an object, otherwise put throws a NullPointerException.
     */
    public void upDateCardNumber(String cardNumber, Object obj){
        JSONObject x =(JSONObject) obj;
        JSONObject transaction =(JSONObject) x.get("transaction");
        JSONObject cardNum =(JSONObject) transaction.get("TranMember");
        cardNum.put("CardNumber", cardNumber);
        WriteToJSONFile.Write (obj);
    }



    /**
     * Builds a cancel request on trenCancelToSend, and every write goes to WriteToTrenCancelJSON.
     * The number lands at top-level tranNumber, unlike refunds, which use completedTranNumber.
     */
    public Object upDateTrenCancelJSONFile (String  AccountId, String User, String  Password, String TranNumber){
        upDateAccountId (AccountId, trenCancelToSend, "TrenCancel");
        upDateUser (User, trenCancelToSend, "TrenCancel");
        upDatePassword (Password, trenCancelToSend, "TrenCancel");
        upDateTrenCancelTranNumber (TranNumber, trenCancelToSend);
        return trenCancelToSend;
    }

    public Object upDateTrenRefundJSONFile (String  AccountId, String User, String  Password, String TranNumber){
        upDateAccountId (AccountId, tranRefundToSend, "TrenRefund");
        upDateUser (User, tranRefundToSend, "TrenRefund");
        upDatePassword (Password, tranRefundToSend, "TrenRefund");
        upDateTrenRefundTranNumber (TranNumber, tranRefundToSend);
        return tranRefundToSend;

    }

    public Object upDateMemberAddlJSONFile(String  AccountId, String User, String  Password, String int_random_string, String id_random_string, String cardNumber ){
        upDateAccountId (AccountId, memberAddJsonToSend, "MemberAdd");
        upDateUser (User, memberAddJsonToSend, "MemberAdd");
        upDatePassword (Password, memberAddJsonToSend, "MemberAdd");
        upDateMemberFields ("first_name", "Test"+int_random_string, memberAddJsonToSend, "MemberAdd");
        upDateMemberFields ("last_name", "automation", memberAddJsonToSend, "MemberAdd");
        upDateMemberFields ("card_field", cardNumber, memberAddJsonToSend, "MemberAdd");
        upDatememberInfo (memberAddJsonToSend, "MemberAdd", "CardNumber", cardNumber);
        upDateMemberFields ("cell_number", int_random_string, memberAddJsonToSend, "MemberAdd");
        upDateMemberFields ("email", "Test"+int_random_string +"@mail.example", memberAddJsonToSend, "MemberAdd");
        upDateMemberFields ("personal_id", id_random_string, memberAddJsonToSend, "MemberAdd");
        upDateMemberFields ("birthday", "01/01/2021", memberAddJsonToSend, "MemberAdd");
        // The udf values are fixed strings, so every member added this way carries the same
        // user-defined data; only the name, contact fields, card and personal id vary between
        // calls.
        upDateMemberFields ("udf_100", "100", memberAddJsonToSend, "MemberAdd");
        upDateMemberFields ("udf_99", "String", memberAddJsonToSend, "MemberAdd");
        upDateMemberFields ("udf_90", "02/02/2002", memberAddJsonToSend, "MemberAdd");
        upDateMemberFields ("udf_89", "false", memberAddJsonToSend, "MemberAdd");
        upDateMemberFields ("udf_88", "12345678910", memberAddJsonToSend, "MemberAdd");
        upDateMemberFields ("udf_87", "20.20", memberAddJsonToSend, "MemberAdd");
        System.out.println("memberAddJsonToSend: " + memberAddJsonToSend.toString());
        return memberAddJsonToSend;
    }



    /**
     * Edits only the first element of searchParams, so the array must be non-empty or get(0)
     * throws IndexOutOfBoundsException. Every tag is MemberSearch, so writes go to
     * WriteToMemberSerachJSON.
     */
    public Object upDateMemberSerachJSONFile(String  AccountId, String User, String  Password, String Field, String Operator, String  Value){
        upDateAccountId (AccountId, memberSerachJsonToSend, "MemberSearch");
        upDateUser (User, memberSerachJsonToSend, "MemberSearch");
        upDatePassword (Password, memberSerachJsonToSend, "MemberSearch");
        upDateSearchParamsValue (Value, memberSerachJsonToSend, "MemberSearch");
        upDaterSearchParamsOperator (Operator, memberSerachJsonToSend, "MemberSearch");
        upDateSearchParamsField (Field, memberSerachJsonToSend, "MemberSearch");
        return memberSerachJsonToSend;
    }

    /**
     * Besides credentials, sets the top-level fieldId and fieldValue that pick the member to
     * update, then the new values inside newMemberInfo.MemberFields. A member field id with no
     * match prints a NOT found line and is not written. For instance, if_send_sms is set here but
     * not in the add method, so the update template must contain that id for the value to be set.
     */
    public Object upDateMemberUpdateJSONFile(String  AccountId, String User, String  Password, String filedId, String filedValue, String int_random_string, String id_random_string){
        upDateAccountId (AccountId, memberUpdateJsonToSend, "MemberUpdate");
        upDateUser (User, memberUpdateJsonToSend, "MemberUpdate");
        upDatePassword (Password, memberUpdateJsonToSend, "MemberUpdate");
        upDateFieldId (filedId, memberUpdateJsonToSend, "MemberUpdate");
        upDateFieldValue (filedValue, memberUpdateJsonToSend, "MemberUpdate");
        upDateMemberFields ("first_name", "Test_update"+int_random_string, memberUpdateJsonToSend, "MemberUpdate");
        upDateMemberFields ("last_name", "automation_update", memberUpdateJsonToSend, "MemberUpdate");
        upDateMemberFields ("cell_number", int_random_string, memberUpdateJsonToSend, "MemberUpdate");
        upDateMemberFields ("email", "Test_update"+int_random_string +"@mail.example", memberUpdateJsonToSend, "MemberUpdate");
        upDateMemberFields ("personal_id", id_random_string, memberUpdateJsonToSend, "MemberUpdate");
        upDateMemberFields ("birthday", "03/01/2021", memberUpdateJsonToSend, "MemberUpdate");
        upDateMemberFields ("if_send_sms", "false", memberUpdateJsonToSend, "MemberUpdate");
        upDateMemberFields ("if_send_email", "false", memberUpdateJsonToSend, "MemberUpdate");
        upDateMemberFields ("udf_100", "200", memberUpdateJsonToSend, "MemberUpdate");
        upDateMemberFields ("udf_99", "String_update", memberUpdateJsonToSend, "MemberUpdate");
        upDateMemberFields ("udf_90", "03/03/2003", memberUpdateJsonToSend, "MemberUpdate");
        upDateMemberFields ("udf_89", "truth", memberUpdateJsonToSend, "MemberUpdate");
        upDateMemberFields ("udf_88", "10987654321", memberUpdateJsonToSend, "MemberUpdate");
        upDateMemberFields ("udf_87", "40.40", memberUpdateJsonToSend, "MemberUpdate");
        return memberUpdateJsonToSend;
    }

    /**
     * Puts the old card number in top-level fieldValue and the new one in newFieldValue. Both
     * helpers write through WriteToMemberSwitchRecognitionJSON.
     */
    public Object upDateMemberSwitchRecognitionJSONFile (String  AccountId, String User, String  Password, String cardNum, String newCardNum){
        upDateAccountId (AccountId, memberSwitchRecognitionJsonToSend, "MemberSwitchRecognition");
        upDateUser (User, memberSwitchRecognitionJsonToSend, "MemberSwitchRecognition");
        upDatePassword (Password, memberSwitchRecognitionJsonToSend, "MemberSwitchRecognition");
        upDateFieldValue (cardNum, memberSwitchRecognitionJsonToSend, "MemberSwitchRecognition");
        upDateNewFieldValue (newCardNum, memberSwitchRecognitionJsonToSend);
        return memberSwitchRecognitionJsonToSend;
    }

    /**
     * The status and the member's identifying value are set together at the top level by one
     * helper, which always writes through WriteToMemberSwitchStatusJSON.
     */
    public Object upDateMemberSwitchStatus(String  AccountId, String User, String  Password, String FildeValue, String MemberStatus){
        upDateAccountId (AccountId, memberSwitchStatusJsonToSend, "MemberSwitchStatus");
        upDateUser (User, memberSwitchStatusJsonToSend, "MemberSwitchStatus");
        upDatePassword (Password, memberSwitchStatusJsonToSend, "MemberSwitchStatus");
        upDateMemberStatusAndFildID (MemberStatus, FildeValue, memberSwitchStatusJsonToSend);
        return memberSwitchStatusJsonToSend;
    }

    /**
     * Same searchParams edits as the member search, in Field, Operator, Value order, but on
     * sendJoinSmsToSend with writes to WriteToSendJoinSms. The order only changes which
     * intermediate file states get written.
     */
    public Object upDateSendJoinSms(String  AccountId, String User, String  Password, String Field, String Operator, String Value){
        upDateAccountId (AccountId, sendJoinSmsToSend, "SendJoinSms");
        upDateUser (User, sendJoinSmsToSend, "SendJoinSms");
        upDatePassword (Password, sendJoinSmsToSend, "SendJoinSms");
        upDateSearchParamsField (Field, sendJoinSmsToSend, "SendJoinSms");
        upDaterSearchParamsOperator (Operator, sendJoinSmsToSend, "SendJoinSms");
        upDateSearchParamsValue (Value, sendJoinSmsToSend, "SendJoinSms");
        return sendJoinSmsToSend;
    }

    /**
     * All five helpers accept the MemberGetDetailsAndCode tag, so each step writes through
     * WriteToMemberGetDetailsAndCode.
     */
    public Object upDateMemberGetDetailsAndCode(String  AccountId, String User, String  Password, String FieldId, String fieldValue){
        upDateAccountId (AccountId, memberGetDetailsAndCodeToSend, "MemberGetDetailsAndCode");
        upDateUser (User, memberGetDetailsAndCodeToSend, "MemberGetDetailsAndCode");
        upDatePassword (Password, memberGetDetailsAndCodeToSend, "MemberGetDetailsAndCode");
        upDateFieldId (FieldId, memberGetDetailsAndCodeToSend, "MemberGetDetailsAndCode");
        upDateFieldValue (fieldValue, memberGetDetailsAndCodeToSend, "MemberGetDetailsAndCode");
        return memberGetDetailsAndCodeToSend;
    }

    /**
     * Like upDateMemberGetDetailsAndCode, plus the first additionalInfo entry. The parameters
     * arrive value-then-id but are passed on id-then-value, matching upDateAdditionalInfoField.
     * Neither AddInfo argument may be a Java null, since that helper calls equals on both.
     */
    public Object upDateMemberGetDetails(String  AccountId, String User, String  Password, String FieldId, String fieldValue,String AddInfoFieldValue,String AddInfoFieldId){
        upDateAccountId (AccountId, memberGetDetailsToSend, "MemberGetDetails");
        upDateUser (User, memberGetDetailsToSend, "MemberGetDetails");
        upDatePassword (Password, memberGetDetailsToSend, "MemberGetDetails");
        upDateFieldId (FieldId, memberGetDetailsToSend, "MemberGetDetails");
        upDateFieldValue (fieldValue, memberGetDetailsToSend, "MemberGetDetails");
        upDateAdditionalInfoField(AddInfoFieldId,AddInfoFieldValue,memberGetDetailsToSend);
        return memberGetDetailsToSend;
    }

    /**
     * The three searchParams helpers share one shape: read index 0 of searchParams, set one key,
     * and write only for the MemberSearch or SendJoinSms tag. A missing searchParams key gives a
     * NullPointerException. Any other tag leaves the change unwritten.
     */
    private void upDateSearchParamsField( String fieldVal,Object obj, String writeTo) {
        JSONObject x = (JSONObject) obj;
        JSONArray searchParams = (JSONArray) x.get("searchParams");
        JSONObject z = (JSONObject) searchParams.get(0);
        z.put("Field", fieldVal);
        if(writeTo.equals("MemberSearch")){
            WriteToJSONFile.WriteToMemberSerachJSON(obj);
        }
        if(writeTo.equals("SendJoinSms")){
            WriteToJSONFile.WriteToSendJoinSms(obj);
        }
    }

    /**
     * Sets Operator in the same first entry, with the same tags and the same failure cases as
     * upDateSearchParamsField.
     */
    private void upDaterSearchParamsOperator( String operatorVal,Object obj, String writeTo){
        JSONObject x = (JSONObject) obj;
        JSONArray searchParams = (JSONArray) x.get("searchParams");
        JSONObject z = (JSONObject) searchParams.get(0);
        z.put("Operator", operatorVal);
        if(writeTo.equals("MemberSearch")){
            WriteToJSONFile.WriteToMemberSerachJSON(obj);
        }
        if(writeTo.equals("SendJoinSms")){
            WriteToJSONFile.WriteToSendJoinSms(obj);
        }
    }

    /**
     * Sets Value in that first entry under the same rules.
     */
    private void upDateSearchParamsValue(String Value, Object obj, String writeTo) {
        JSONObject x = (JSONObject) obj;
        JSONArray searchParams = (JSONArray) x.get("searchParams");
        JSONObject z = (JSONObject) searchParams.get(0);
        z.put("Value", Value);
        if(writeTo.equals("MemberSearch")){
            WriteToJSONFile.WriteToMemberSerachJSON(obj);
        }
        if(writeTo.equals("SendJoinSms")){
            WriteToJSONFile.WriteToSendJoinSms(obj);
        }
    }

    /**
     * Finds the member field whose id equals fieldId by asking ReadJSONFile for the id at each
     * index, sets its FieldValue, writes, and stops at the first match, so duplicate ids only
     * update the earliest one. MemberAdd looks in memberInfo.MemberFields and MemberUpdate in
     * newMemberInfo.MemberFields; any other JsonType does nothing.
     */
    private void upDateMemberFields (String fieldId, String fieldValue, Object obj, String JsonType){
        JSONObject x = (JSONObject) obj;
        if(JsonType.equals("MemberAdd")){
            JSONObject memberInfo =(JSONObject) x.get("memberInfo");
            JSONArray memberFields = (JSONArray) memberInfo.get("MemberFields");

            // An empty MemberFields array runs no iterations, and nothing is written.
            for (int index = 0; index < memberFields.size(); index++){
                if (fieldId.equals (ReadJSONFile.getMemberFieldId(obj, index))) {
                    JSONObject value = (JSONObject) memberFields.get(index);
                    value.put("FieldValue", fieldValue);
                    WriteToJSONFile.WriteToMemberAddJSON(obj);
                    break;
                }
            }
        }
        if(JsonType.equals("MemberUpdate")){
            // Only the MemberUpdate branch tracks whether a match occurred, so only it reports a
            // missing id.
            boolean flag = false;
            JSONObject newMemberInfo =(JSONObject) x.get("newMemberInfo");
            JSONArray memberFields = (JSONArray) newMemberInfo.get("MemberFields");
            System.out.println(memberFields);
            for (int index = 0; index < memberFields.size(); index++){
                System.out.println(ReadJSONFile.getNewMemberFieldId(obj, index));
                System.out.println("fieldId: " + fieldId);
                if (fieldId.equals (ReadJSONFile.getNewMemberFieldId(obj, index))) {
                    JSONObject value = (JSONObject) memberFields.get(index);
                    value.put("FieldValue", fieldValue);
                    WriteToJSONFile.WriteToMemberUpdateJSON(obj);
                    flag = true;
                    break;
                }
            }
            if (flag == false){
                System.out.println("fieldId: " + fieldId + " NOT found");
            }
        }
    }

    /**
     * Writes status and fieldValue at the top level, not under auth, and always writes through
     * WriteToMemberSwitchStatusJSON.
     */
    private void upDateMemberStatusAndFildID (String memberStatus, String fieldValue, Object obj){
        JSONObject x = (JSONObject) obj;
        x.put("status", memberStatus);
        x.put("fieldValue", fieldValue);
        WriteToJSONFile.WriteToMemberSwitchStatusJSON(obj);
    }
    /**
     * Sets auth.Terminal.AccountId, then writes through the one writer whose tag matches writeTo.
     * The ten tags are compared case-sensitively and are distinct literals, so at most one branch
     * fires. Tags such as User or upDateTranEndJSON match none here, leaving the change only in
     * memory. upDateUser and upDatePassword use the same tag table.
     */
    private void upDateAccountId (String  AccountId, Object obj, String writeTo){
        JSONObject x = (JSONObject) obj;
        JSONObject auth = (JSONObject) x.get("auth");
        JSONObject terminal =(JSONObject) auth.get("Terminal");
        terminal.put ("AccountId", AccountId);
        if(writeTo.equals("TrenCancel")) {
            WriteToJSONFile.WriteToTrenCancelJSON(obj);
        }
        if(writeTo.equals("MemberAdd")) {
            WriteToJSONFile.WriteToMemberAddJSON(obj);
        }
        if(writeTo.equals("TrenRefund")) {
            WriteToJSONFile.WriteToTrenRefundJSON(obj);
        }
        if(writeTo.equals("MemberSearch")) {
            WriteToJSONFile.WriteToMemberSerachJSON(obj);
        }
        if(writeTo.equals("MemberUpdate")) {
            WriteToJSONFile.WriteToMemberUpdateJSON(obj);
        }
        if(writeTo.equals("MemberSwitchRecognition")) {
            WriteToJSONFile.WriteToMemberSwitchRecognitionJSON(obj);
        }
        if(writeTo.equals("MemberSwitchStatus")) {
            WriteToJSONFile.WriteToMemberSwitchStatusJSON(obj);
        }
        if(writeTo.equals("SendJoinSms")){
            WriteToJSONFile.WriteToSendJoinSms(obj);
        }
        if(writeTo.equals("MemberGetDetailsAndCode")) {
            WriteToJSONFile.WriteToMemberGetDetailsAndCode(obj);
        }
        if(writeTo.equals("MemberGetDetails")) {
            WriteToJSONFile.WriteToMemberGetDetails(obj);
        }
    }

    /**
     * Sets auth.Account.User, with the same ten-tag dispatch as upDateAccountId.
     */
    private void upDateUser(String User, Object obj, String writeTo){
        JSONObject x = (JSONObject) obj;
        JSONObject auth = (JSONObject) x.get("auth");
        JSONObject account =(JSONObject) auth.get("Account");
        account.put ("User", User);
        if(writeTo.equals("TrenCancel")) {
            WriteToJSONFile.WriteToTrenCancelJSON(obj);
        }
        if(writeTo.equals("MemberAdd")) {
            WriteToJSONFile.WriteToMemberAddJSON(obj);
        }
        if(writeTo.equals("TrenRefund")) {
            WriteToJSONFile.WriteToTrenRefundJSON(obj);
        }
        if(writeTo.equals("MemberSearch")) {
            WriteToJSONFile.WriteToMemberSerachJSON(obj);
        }
        if(writeTo.equals("MemberUpdate")) {
            WriteToJSONFile.WriteToMemberUpdateJSON(obj);
        }
        if(writeTo.equals("MemberSwitchRecognition")) {
            WriteToJSONFile.WriteToMemberSwitchRecognitionJSON(obj);
        }
        if(writeTo.equals("MemberSwitchStatus")) {
            WriteToJSONFile.WriteToMemberSwitchStatusJSON(obj);
        }
        if(writeTo.equals("SendJoinSms")){
            WriteToJSONFile.WriteToSendJoinSms(obj);
        }
        if(writeTo.equals("MemberGetDetailsAndCode")) {
            WriteToJSONFile.WriteToMemberGetDetailsAndCode(obj);
        }
        if(writeTo.equals("MemberGetDetails")) {
            WriteToJSONFile.WriteToMemberGetDetails(obj);
        }
    }

    /**
     * Sets auth.Account.Password, with the same ten-tag dispatch as upDateAccountId.
     */
    private void upDatePassword(String Password, Object obj, String writeTo){
        JSONObject x = (JSONObject) obj;
        JSONObject auth = (JSONObject) x.get("auth");
        JSONObject account =(JSONObject) auth.get("Account");
        account.put ("Password", Password);
        if(writeTo.equals("TrenCancel")) {
            WriteToJSONFile.WriteToTrenCancelJSON(obj);
        }
        if(writeTo.equals("MemberAdd")) {
            WriteToJSONFile.WriteToMemberAddJSON(obj);
        }
        if(writeTo.equals("TrenRefund")) {
            WriteToJSONFile.WriteToTrenRefundJSON(obj);
        }
        if(writeTo.equals("MemberSearch")) {
            WriteToJSONFile.WriteToMemberSerachJSON(obj);
        }
        if(writeTo.equals("MemberUpdate")) {
            WriteToJSONFile.WriteToMemberUpdateJSON(obj);
        }
        if(writeTo.equals("MemberSwitchRecognition")) {
            WriteToJSONFile.WriteToMemberSwitchRecognitionJSON(obj);
        }
        if(writeTo.equals("MemberSwitchStatus")) {
            WriteToJSONFile.WriteToMemberSwitchStatusJSON(obj);
        }
        if(writeTo.equals("SendJoinSms")){
            WriteToJSONFile.WriteToSendJoinSms(obj);
        }
        if(writeTo.equals("MemberGetDetailsAndCode")) {
            WriteToJSONFile.WriteToMemberGetDetailsAndCode(obj);
        }
        if(writeTo.equals("MemberGetDetails")) {
            WriteToJSONFile.WriteToMemberGetDetails(obj);
        }
    }

    /**
     * Sets transaction.TranMember.CardNumber. Only the two transaction-end tags write, so a call
     * with the upDateBaseJSONFile tag would change the object without writing it.
     */
    private void upDateTrenCardNumber(String cardNumber, Object obj, String writeTo){
        JSONObject x = (JSONObject) obj;
        JSONObject transaction = (JSONObject) x.get("transaction");
        JSONObject tranMember =(JSONObject) transaction.get("TranMember");
        tranMember.put ("CardNumber", cardNumber);
        if(writeTo.equals("upDateTranEndJSON")) {
            WriteToJSONFile.Write(obj);
        }
        if(writeTo.equals("upDateTranEndOnePhase")) {
            WriteToJSONFile.WriteTotranEndOnePhase(obj);
        }
    }

    /**
     * Cancel requests carry the number in top-level tranNumber and always write with
     * WriteToTrenCancelJSON.
     */
    private void upDateTrenCancelTranNumber(String TranNumber, Object obj){
        JSONObject x = (JSONObject) obj;
        x.put ("tranNumber", TranNumber);
        WriteToJSONFile.WriteToTrenCancelJSON(obj);
    }

    /**
     * Refunds use top-level completedTranNumber instead and always write with
     * WriteToTrenRefundJSON.
     */
    private void upDateTrenRefundTranNumber(String TranNumber, Object obj){
        JSONObject x = (JSONObject) obj;
        x.put ("completedTranNumber", TranNumber);
        WriteToJSONFile.WriteToTrenRefundJSON(obj);
    }

    /**
     * Counterpart of upDateUser for the transaction templates, with its own tags:
     * upDateBaseJSONFile and upDateTranEndJSON both write with Write, and upDateTranEndOnePhase
     * uses WriteTotranEndOnePhase.
     */
    private void upDateJSONUser(String userName, Object obj, String writeTo){
        JSONObject authJSONObj = (JSONObject) obj;
        JSONObject accountJSONObj = (JSONObject) authJSONObj.get("auth");
        JSONObject userJSONObj = (JSONObject)accountJSONObj.get("Account");
        userJSONObj.put ("User", userName);
        if(writeTo.equals("upDateBaseJSONFile")){
            WriteToJSONFile.Write (obj);
        }
        if(writeTo.equals("upDateTranEndJSON")){
            WriteToJSONFile.Write (obj);
        }
        if(writeTo.equals("upDateTranEndOnePhase")) {
            WriteToJSONFile.WriteTotranEndOnePhase(obj);
        }
    }

    /**
     * Same path as upDateJSONUser, but always writes with WriteToUserJSON, for memberJsonToSend.
     */
    private void upDateUserToUserJSON(String userName, Object obj){
        JSONObject authJSONObj = (JSONObject) obj;
        JSONObject accountJSONObj = (JSONObject) authJSONObj.get("auth");
        JSONObject userJSONObj = (JSONObject)accountJSONObj.get("Account");
        userJSONObj.put ("User", userName);
        WriteToJSONFile.WriteToUserJSON (obj);
    }

    /**
     * Password counterpart of upDateJSONUser, with the same three tags.
     */
    private void upDateJSONPassword(String password, Object obj, String writeTo){
        JSONObject authJSONObj = (JSONObject) obj;
        JSONObject accountJSONObj = (JSONObject) authJSONObj.get("auth");
        JSONObject passJSONObj = (JSONObject)accountJSONObj.get("Account");
        passJSONObj.put ("Password", password);
        if(writeTo.equals("upDateBaseJSONFile")){
            WriteToJSONFile.Write (obj);
        }
        if(writeTo.equals("upDateTranEndJSON")){
            WriteToJSONFile.Write (obj);
        }
        if(writeTo.equals("upDateTranEndOnePhase")) {
            WriteToJSONFile.WriteTotranEndOnePhase(obj);
        }
    }

    private void upDatePasswordToUserJSON(String password, Object obj){
        JSONObject authJSONObj = (JSONObject) obj;
        JSONObject accountJSONObj = (JSONObject) authJSONObj.get("auth");
        JSONObject passJSONObj = (JSONObject)accountJSONObj.get("Account");
        passJSONObj.put ("Password", password);
        WriteToJSONFile.WriteToUserJSON(obj);
    }

    /**
     * Reads transaction.ClubId as an object and sets a ClubId key inside it, so the template must
     * hold ClubId as a nested object rather than a plain value.
     */
    private void upDateJSONClubId(String clubId, Object obj){
        JSONObject transactionJSONObj = (JSONObject) obj;
        JSONObject tranMemberJSONObj = (JSONObject)transactionJSONObj.get("transaction");
        JSONObject clubIdJSONObj = (JSONObject)tranMemberJSONObj.get("ClubId");
        clubIdJSONObj.put ("ClubId", clubId);
        WriteToJSONFile.Write (obj);
    }

    /**
     * Stores the given array by reference, so later changes the caller makes to that array show up
     * in the template and in the next write.
     */
    private void upDateJSONTranItems (JSONArray itemsArray, Object obj, String writeTo){
        JSONObject transactionJSONObj = (JSONObject)obj;
        JSONObject tranItemsJSONObj = (JSONObject)transactionJSONObj.get("transaction");
        tranItemsJSONObj.put("TranItems", (itemsArray));
        if(writeTo.equals("upDateBaseJSONFile")){
            WriteToJSONFile.Write (obj);
        }
        if(writeTo.equals("upDateTranEndJSON")){
            WriteToJSONFile.Write (obj);
        }
        if(writeTo.equals("upDateTranEndOnePhase")) {
            WriteToJSONFile.WriteTotranEndOnePhase(obj);
        }
    }

    /**
     * Terminal AccountId counterpart for the transaction templates, with the same three tags as
     * upDateJSONUser.
     */
    private void upDateJSONAccountId (String accountId, Object obj, String writeTo){
        JSONObject authJSONObj = (JSONObject) obj;
        JSONObject accountJSONObj = (JSONObject) authJSONObj.get("auth");
        JSONObject accountIdJSONObj = (JSONObject)accountJSONObj.get("Terminal");
        accountIdJSONObj.put ("AccountId", accountId);
        if(writeTo.equals("upDateBaseJSONFile")){
            WriteToJSONFile.Write (obj);
        }
        if(writeTo.equals("upDateTranEndJSON")){
            WriteToJSONFile.Write (obj);
        }
        if(writeTo.equals("upDateTranEndOnePhase")) {
            WriteToJSONFile.WriteTotranEndOnePhase(obj);
        }
    }

    /**
     * Sets top-level tranNumber and always writes with Write.
     */
    private void upDateTranNumber (String tranNumber, Object obj){
        JSONObject tranEndJSONObj = (JSONObject) obj;
        tranEndJSONObj.put("tranNumber", tranNumber);
        WriteToJSONFile.Write (obj);
    }

    /**
     * Replaces transaction.TranDiscounts. The only caller invokes it only with a non-null array.
     */
    private void upDateTranDiscounts(JSONArray DiscountArr, Object obj){
        JSONObject transactionJSONObj = (JSONObject) obj;
        JSONObject tranDiscountsJSONObj = (JSONObject)transactionJSONObj.get("transaction");
        tranDiscountsJSONObj.put("TranDiscounts", DiscountArr);
        WriteToJSONFile.Write (obj);
    }

    /**
     * fieldId is set only for the four listed tags. With any other tag, the object is left
     * exactly as it was.
     */
    private void upDateFieldId (String fieldId, Object obj, String writeTo){
        // Each of the four tags both sets the key and writes. User writes to WriteToUserJSON, and
        // the other tags go to the writer of the same name.
        JSONObject x = (JSONObject) obj;
        if(writeTo.equals("User")){
            x.put("fieldId", fieldId);
            WriteToJSONFile.WriteToUserJSON(obj);
        }
        if (writeTo.equals("MemberGetDetailsAndCode")){
            x.put("fieldId", fieldId);
            WriteToJSONFile.WriteToMemberGetDetailsAndCode(obj);
        }
        if (writeTo.equals("MemberGetDetails")){
            x.put("fieldId", fieldId);
            WriteToJSONFile.WriteToMemberGetDetails(obj);
        }
        if (writeTo.equals("MemberUpdate")){
            x.put("fieldId", fieldId);
            WriteToJSONFile.WriteToMemberUpdateJSON(obj);
        }
    }

    /**
     * Unlike upDateFieldId, fieldValue is put before the tag is checked, so an unknown tag still
     * changes the object but writes nothing. The UserJSON tag here pairs with User in
     * upDateFieldId.
     */
    private void upDateFieldValue (String fieldValue, Object obj, String writeTo){
        JSONObject x = (JSONObject) obj;
        x.put("fieldValue", fieldValue);
        if(writeTo.equals("UserJSON")){
            WriteToJSONFile.WriteToUserJSON(obj);
        }
        if(writeTo.equals("MemberUpdate")){
            WriteToJSONFile.WriteToMemberUpdateJSON(obj);
        }
        if(writeTo.equals("MemberSwitchRecognition")){
            WriteToJSONFile.WriteToMemberSwitchRecognitionJSON(obj);
        }
        if (writeTo.equals("MemberGetDetailsAndCode")){
            WriteToJSONFile.WriteToMemberGetDetailsAndCode(obj);
        }
        if (writeTo.equals("MemberGetDetails")){
            WriteToJSONFile.WriteToMemberGetDetails(obj);
        }
    }

    /**
     * Sets top-level newFieldValue and always writes with WriteToMemberSwitchRecognitionJSON.
     */
    private void upDateNewFieldValue (String fieldValue, Object obj){
        JSONObject x = (JSONObject) obj;
        x.put("newFieldValue", fieldValue);
        WriteToJSONFile.WriteToMemberSwitchRecognitionJSON(obj);
    }

    private void upDateNewFieldId (String fieldId, Object obj){
        JSONObject x = (JSONObject) obj;
        x.put("newiFeldId", fieldId);
        WriteToJSONFile.WriteToMemberSwitchRecognitionJSON(obj);
    }
    private void upDatememberInfo (Object obj, String JsonType, String fildeID, String filedValue){
        // Acts only when JsonType is MemberAdd and fildeID is CardNumber, putting the value
        // straight into memberInfo.CardNumber rather than into MemberFields. Every other
        // combination does nothing.
        JSONObject x = (JSONObject) obj;
        if (JsonType.equals("MemberAdd")){
            JSONObject memberInfo = (JSONObject) x.get("memberInfo");
            if(fildeID.equals("CardNumber")){
                memberInfo.put ("CardNumber", filedValue);
                WriteToJSONFile.WriteToMemberAddJSON (obj);
            }
        }
    }

    // The literal "null" leaves the corresponding field unchanged
    private void upDateAdditionalInfoField(String FieldId, String FieldValue,Object obj){
        JSONObject x = (JSONObject) obj;
        // Both branches edit the first additionalInfo entry, and each writes through
        // WriteToMemberGetDetails, so setting both values writes twice. A Java null for either
        // argument throws a NullPointerException from equals.
        if(!FieldId.equals("null")){
            JSONArray additionalInfo=  (JSONArray) x.get("additionalInfo");
            JSONObject fieldId = (JSONObject) additionalInfo.get(0);
            fieldId.put("FieldId", FieldId);
            WriteToJSONFile.WriteToMemberGetDetails(obj);
        }
        if(!FieldValue.equals("null")){
            JSONArray additionalInfo=  (JSONArray) x.get("additionalInfo");
            JSONObject fieldValue = (JSONObject) additionalInfo.get(0);
            fieldValue.put("FieldValue", FieldValue);
            WriteToJSONFile.WriteToMemberGetDetails(obj);
        }
    }
}
