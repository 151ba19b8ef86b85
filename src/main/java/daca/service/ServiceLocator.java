/*
 * Gives view code access to Spring beans: the constructor takes the web application context from
 * the current servlet context and caches the persistence bean under its configured id, which
 * getPersistentService returns, while lookupService fetches any other bean by id.
 */
package daca.service;

import daca.dao.GerenteBanco;
import daca.util.DCContants;
import daca.util.FacesUtils;

import javax.servlet.ServletContext;

import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class ServiceLocator {

	private ApplicationContext appContext;

	private GerenteBanco persistentService;

	public ServiceLocator() {
		ServletContext context = FacesUtils.getServletContext();
		appContext = WebApplicationContextUtils.getRequiredWebApplicationContext(context);

		// Needs appContext set first; getBean throws if no bean has that id.
		this.persistentService = (GerenteBanco) lookupService(DCContants.PERSISTENT_SERVICE_BEAN_NAME);
	}

	// Lookup an abstract service in the application context
	public Object lookupService(String serviceBeanName) {
		return appContext.getBean(serviceBeanName);
	}

	public GerenteBanco getPersistentService() {
		return this.persistentService;
	}

	public void setPersistentService(GerenteBanco persistentService) {
		this.persistentService = persistentService;
	}

}
