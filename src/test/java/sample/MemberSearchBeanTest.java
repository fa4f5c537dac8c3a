package sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MemberSearchBeanTest {

    private final MemberSearchBean bean = new MemberSearchBean();

    {
        bean.setMemberService(new MemberServiceImpl());
    }

    @Test
    public void searchGivesTheMembersOfTheCriteriaDepartment() {
        bean.setCriteria("sales");
        bean.search();
        assertEquals(2, bean.getMembers().size());
        assertEquals("Carol", bean.getMembers().get(0).getName());
        assertEquals("Dave", bean.getMembers().get(1).getName());

        bean.setCriteria("nobody");
        bean.search();
        assertTrue(bean.getMembers().isEmpty());
    }
}
