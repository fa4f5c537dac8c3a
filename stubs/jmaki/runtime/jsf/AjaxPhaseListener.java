/*
 * Stand-in for jMaki's JSF runtime, which no registry serves: calls the Ajax handler a request's
 * "method" names and sends back what it appended.
 */
package jmaki.runtime.jsf;

import java.io.IOException;

import javax.faces.FacesException;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.event.PhaseEvent;
import javax.faces.event.PhaseId;
import javax.faces.event.PhaseListener;

public class AjaxPhaseListener implements PhaseListener {

    public PhaseId getPhaseId() {
        return PhaseId.RESTORE_VIEW;
    }

    public void beforePhase(PhaseEvent event) {
        FacesContext context = event.getFacesContext();
        ExternalContext external = context.getExternalContext();
        String method = external.getRequestParameterMap().get("method");
        if (method == null) {
            return;
        }
        AjaxResult result = new AjaxResult();
        context.getApplication().getExpressionFactory().createMethodExpression(context.getELContext(),
                "#{" + method + "}", null, new Class[] {FacesContext.class, AjaxResult.class})
                .invoke(context.getELContext(), new Object[] {context, result});
        if (external.getResponseContentType() == null) {
            external.setResponseContentType(result.getResponseType());
        }
        try {
            external.getResponseOutputWriter().write(result.toString());
        } catch (IOException e) {
            throw new FacesException(e);
        }
        context.responseComplete();
    }

    public void afterPhase(PhaseEvent event) {
    }
}
