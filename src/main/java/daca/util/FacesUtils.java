/*
 * Returns the servlet context of the current thread's FacesContext, which must already be set.
 */
package daca.util;

import javax.faces.context.FacesContext;
import javax.servlet.ServletContext;

public class FacesUtils {

	public static ServletContext getServletContext() {
		return (ServletContext) FacesContext.getCurrentInstance().getExternalContext().getContext();
	}

}
