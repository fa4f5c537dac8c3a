/*
 * Backs a JSF member search. search() fills the members list from the injected MemberService using
 * the current criteria, and the two Ajax handlers write JSON into a jMaki AjaxResult. listMembers
 * reads an optional request parameter "value" as the new criteria, runs the same search and emits
 * one row per member, with the first row marked selected. listDepts returns a fixed list of three
 * departments. memberService must be set before search or listMembers runs.
 */
package sample;

import java.util.Iterator;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jmaki.runtime.jsf.AjaxResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberSearchBean {

    /**
     * Starts as "dev", the same department name that listDepts marks selected.
     */
    private String criteria = "dev";

    private List<MemberData> members;

    private MemberService memberService;

    public String getCriteria() {
        return criteria;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public List<MemberData> getMembers() {
        System.out.println("getMembers");
        return members;
    }

    public void setMembers(List<MemberData> members) {
        this.members = members;
    }

    public MemberService getMemberService() {
        return memberService;
    }

    public void setMemberService(MemberService memberService) {
        this.memberService = memberService;
    }

    public void search() {
        System.out.println("search");
        members = memberService.search(criteria);
    }
    
    
    /**
     * Takes the request parameters from the FacesContext and sets the response content type to
     * text/javascript before building the JSON.
     */
    public void listMembers(FacesContext context, AjaxResult result){

        System.out.println("listMembers");
        
        HttpServletRequest request = (HttpServletRequest) context
                .getExternalContext().getRequest();
        HttpServletResponse response = (HttpServletResponse) context
                .getExternalContext().getResponse();
        response.setContentType("text/javascript; charset=utf-8");

        String value = request.getParameter("value");

        // Null or empty values keep the previous criteria, so a request without a value repeats
        // the last search.
        if (value != null && !value.equals("")) {
            setCriteria(value);
        }

        // The result replaces members, so getMembers afterwards returns this Ajax search as well.
        members = memberService.search(criteria);

        result.setResponseType(AjaxResult.JSON);
        try {
            JSONObject rows = new JSONObject();
            if (members != null) {
                JSONArray membersArray = new JSONArray();
                Iterator<MemberData> mitr = members.iterator();
                // The flag is cleared after the first member, so only the first row carries
                // selected; for example, three members give one selected row.
                boolean selected = true;
                while (mitr.hasNext()) {
                    MemberData member = mitr.next();
                    JSONObject memberObj = new JSONObject();
                    memberObj.put("label", member.getName());
                    memberObj.put("content", "\ufffd\ufffd\ufffd\ufffd: " + member.getDepartment());
                    if (selected) {
                        memberObj.put("selected", "true");
                        selected = false;
                    }
                    membersArray.put(memberObj);
                }
                rows.put("rows", membersArray);
                // Nothing is appended when the search returns null.
                result.append(rows.toString());
            }

        } catch (JSONException e) {
        }
    }

    public void listDepts(FacesContext context, AjaxResult result) {

        System.out.println("listDepts");
        
        result.setResponseType(AjaxResult.JSON);

        JSONObject deptObj;
        try {

            JSONArray deptArray = new JSONArray();
            // Only dev becomes selected, because the flag is checked just for this first entry.
            boolean selected = true;

            // development
            deptObj = new JSONObject();
            deptObj.put("name", "dev");
            deptObj.put("label", "Development");
            if (selected) {
                deptObj.put("selected", true);
                selected = false;
            }
            deptArray.put(deptObj);

            // sales
            deptObj = new JSONObject();
            deptObj.put("name", "sales");
            deptObj.put("label", "Sales");
            deptArray.put(deptObj);

            // hr
            deptObj = new JSONObject();
            deptObj.put("name", "HR");
            deptObj.put("label", "Human Resource");
            deptArray.put(deptObj);

            // Output is a bare array, unlike listMembers, which wraps its rows in an object.
            result.append(deptArray.toString());

        } catch (JSONException exc) {

        }
    }
}
