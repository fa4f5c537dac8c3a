/*
 * Stand-in for jMaki's JSF runtime class AjaxResult, which no registry serves: it keeps the
 * response type and the text an Ajax handler appends, for AjaxPhaseListener to send.
 */
package jmaki.runtime.jsf;

public class AjaxResult {

    public static final String JSON = "application/json";

    private String responseType;

    private final StringBuilder body = new StringBuilder();

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public String getResponseType() {
        return responseType;
    }

    public void append(String text) {
        body.append(text);
    }

    @Override
    public String toString() {
        return body.toString();
    }
}
