/*
 * Tests the member search bean against the real in-memory service in three ways: a plain
 * department search, the department list it writes as JSON into an AjaxResult, and the member rows
 * it writes for a request's "value" parameter. Mockito mocks stand in for the JSF context and
 * servlet objects, and org.json's similar compares the JSON, so key order and quoting style don't
 * matter.
 */
package sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.*;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jmaki.runtime.jsf.AjaxResult;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class MemberSearchBeanTest {

    private final MemberSearchBean bean = new MemberSearchBean();

    private final AjaxResult result = new AjaxResult();

    {
        // JUnit 4 creates a new instance for each test method, so every test starts with a freshly
        // wired bean and an empty result.
        bean.setMemberService(new MemberServiceImpl());
    }

    @Test
    public void searchGivesTheMembersOfTheCriteriaDepartment() {
        bean.setCriteria("sales");
        bean.search();
        assertEquals(2, bean.getMembers().size());
        // Dave is at index 1 because Carol comes before him in the service's list.
        assertEquals("Dave", bean.getMembers().get(1).getName());
        bean.setCriteria("nobody");
        bean.search();
        assertTrue(bean.getMembers().isEmpty());
    }

    @Test
    public void listDeptsGivesTheDepartmentsWithOnlyDevSelected() {
        bean.listDepts(mock(FacesContext.class), result);
        assertTrue(new JSONArray("[{name:dev,label:Development,selected:true},{name:sales,label:Sales},"
                + "{name:HR,label:'Human Resource'}]").similar(new JSONArray(result.toString())));
    }

    @Test
    public void listMembersGivesTheRowsOfValueAndKeepsTheCriteriaForAnEmptyValue() {
        // Deep stubs let the chained getExternalContext() calls below be stubbed in one step.
        FacesContext context = mock(FacesContext.class, RETURNS_DEEP_STUBS);
        HttpServletRequest request = mock(HttpServletRequest.class);
        when(context.getExternalContext().getRequest()).thenReturn(request);
        when(context.getExternalContext().getResponse()).thenReturn(mock(HttpServletResponse.class));
        // Consecutive calls return "HR" and then "", so the second listMembers call sees an empty
        // value.
        when(request.getParameter("value")).thenReturn("HR", "");
        bean.listMembers(context, result);
        assertTrue(new JSONObject("{rows:[{label:Erin,content:'\ufffd\ufffd\ufffd\ufffd: HR',selected:'true'},"
                + "{label:Frank,content:'\ufffd\ufffd\ufffd\ufffd: HR'}]}").similar(new JSONObject(result.toString())));
        bean.listMembers(context, result);
        assertEquals("HR", bean.getCriteria());
    }
}
