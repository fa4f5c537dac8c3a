/*
 * Lookup abstraction returning the members that match a criteria string.
 */
package sample;

import java.util.List;

public interface MemberService {
    List<MemberData> search(String criteria);
}
