package sample;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The member store: a fixed list of members of the departments listDepts offers.
 */
public class MemberServiceImpl implements MemberService {

    private final List<MemberData> all = Arrays.asList(
            new MemberData("Alice", "dev"), new MemberData("Bob", "dev"),
            new MemberData("Carol", "sales"), new MemberData("Dave", "sales"),
            new MemberData("Erin", "HR"), new MemberData("Frank", "HR"));

    public List<MemberData> search(String criteria) {
        List<MemberData> found = new ArrayList<MemberData>();
        for (MemberData member : all) {
            if (member.getDepartment().equals(criteria)) {
                found.add(member);
            }
        }
        return found;
    }
}
