/*
 * Serves member searches from a fixed list of six members, two in each of three departments.
 */
package sample;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class MemberServiceImpl implements MemberService {

    private final List<MemberData> all = Arrays.asList(
            new MemberData("Alice", "dev"), new MemberData("Bob", "dev"),
            new MemberData("Carol", "sales"), new MemberData("Dave", "sales"),
            new MemberData("Erin", "HR"), new MemberData("Frank", "HR"));

    /**
     * Matching is exact and case-sensitive and keeps list order: "HR" gives Erin then Frank, "hr"
     * gives nothing, and a null criteria gives an empty list.
     */
    public List<MemberData> search(String criteria) {
        return all.stream().filter(member -> member.getDepartment().equals(criteria))
                .collect(Collectors.toList());
    }
}
