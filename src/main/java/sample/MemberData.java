/*
 * Holds a member's name and department; both are set once in the constructor and only read
 * afterwards.
 */
package sample;

public class MemberData {

    private String name;

    private String department;

    public MemberData(String name, String department) {
        this.name = name;
        this.department = department;
    }

    public String getName() {
        return name;
    }

    public String getDepartment() {
        return department;
    }
}
