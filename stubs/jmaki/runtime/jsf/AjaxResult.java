/*
 * Stand-in for jMaki's AjaxResult, which no registry serves: keeps what an Ajax handler gives.
 */
package jmaki.runtime.jsf;

public class AjaxResult {

    public static final String JSON = "application/json";

    private String responseType;

    private String body = "";

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public String getResponseType() {
        return responseType;
    }

    public void append(String text) {
        body += text;
    }

    @Override
    public String toString() {
        return body;
    }
}
