/*
 * Reads single values out of parsed JSON request documents by walking fixed key paths with
 * json-simple casts.
 */
package LanreBex;

import BaseClass.BaseJSON;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class ReadJSONFile extends BaseJSON {

    BaseJSON baseJSON = new BaseJSON();

    /**
     * Walks auth, then Terminal, then AccountId. A missing key gives null and the next get throws
     * NullPointerException. json-simple parses JSON integers as Long, which is why the value is
     * cast to Long.
     */
    public Long getAccountId(String fileLocation) {
        JSONObject authJSONobj = (JSONObject) baseJSON.getObj(fileLocation);
        JSONObject TerminalJSONobj = (JSONObject) authJSONobj.get("auth");
        JSONObject AccountIdJSONobj = (JSONObject) TerminalJSONobj.get("Terminal");
        return (Long) AccountIdJSONobj.get("AccountId");
    }


    /**
     * i indexes the MemberFields array, and an out-of-range i throws IndexOutOfBoundsException.
     * toString returns FieldId as text whether it was stored as a number or a string.
     */
    protected static String getMemberFieldId(Object obj, int i)
    {
        JSONObject x = (JSONObject) obj;
        JSONObject memberInfo = (JSONObject) x.get("memberInfo");
        JSONArray MemberFields = (JSONArray) memberInfo.get("MemberFields");
        JSONObject z = (JSONObject) MemberFields.get(i);
        return z.get("FieldId").toString();
    }

    /**
     * Same lookup as getMemberFieldId, but under newMemberInfo instead of memberInfo.
     */
    protected static String getNewMemberFieldId(Object obj, int i)
    {
        JSONObject x = (JSONObject) obj;
        JSONObject newMemberInfo = (JSONObject) x.get("newMemberInfo");
        JSONArray MemberFields = (JSONArray) newMemberInfo.get("MemberFields");
        JSONObject z = (JSONObject) MemberFields.get(i);
        return z.get("FieldId").toString();
    }
}
