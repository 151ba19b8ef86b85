/*
 * Tests CadastroBean against a real Spring root context started over the webapp folder, with a
 * mocked FacesContext handing out that servlet context. One test registers two users, lists them
 * and removes one by id; the other expects ServiceLocator to fail without a root context.
 */
package daca.view;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import daca.bean.Usuario;
import daca.service.ServiceLocator;

import javax.faces.component.html.HtmlCommandLink;
import javax.faces.component.html.HtmlInputText;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;

import org.junit.Test;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.ContextLoaderListener;

public class CadastroBeanTest {

	/**
	 * Extends FacesContext only to reach its protected static setCurrentInstance. The mocks make
	 * getExternalContext().getContext() return the given servlet context.
	 */
	static abstract class Contexto extends FacesContext {
		static void defineAtual(ServletContext servletContext) {
			FacesContext faces = mock(FacesContext.class);
			ExternalContext external = mock(ExternalContext.class);
			when(faces.getExternalContext()).thenReturn(external);
			when(external.getContext()).thenReturn(servletContext);
			// Later FacesContext.getCurrentInstance() calls on this thread return the mock.
			setCurrentInstance(faces);
		}
	}

	@Test
	public void cadastraListaERemoveUsuarios() {
		System.setProperty("user.home", System.getProperty("user.dir") + "/target");
		MockServletContext servletContext = new MockServletContext("file:src/main/webapp");
		// Starts the root web application context over the mock servlet context before
		// ServiceLocator is created.
		new ContextLoaderListener().contextInitialized(new ServletContextEvent(servletContext));
		Contexto.defineAtual(servletContext);
		CadastroBean bean = new CadastroBean();
		bean.setService(new ServiceLocator());
		// The nanoTime suffixes make busca match only rows created in this run, even if the table
		// already holds others.
		String ana = "ana" + System.nanoTime(), bia = "bia" + System.nanoTime();

		assertEquals("sucesso", cadastra(bean, ana, "ana@mail"));
		// An empty mail after a successful registration shows the form field was cleared.
		assertEquals("", bean.getMail());
		cadastra(bean, bia, "bia@mail");
		assertEquals("ana@mail", busca(bean, ana).getMail());
		assertEquals("bia@mail", busca(bean, bia).getMail());

		HtmlCommandLink link = new HtmlCommandLink();
		// The link's value holds the user's id and reaches removeUsuarioAction as the event's
		// source.
		link.setValue(busca(bean, ana).getId());
		bean.removeUsuarioAction(new ActionEvent(link));
		assertNull(busca(bean, ana));
		assertNotNull(busca(bean, bia));
	}

	@Test(expected = IllegalStateException.class)
	public void semContextoRaizServiceLocatorFalha() {
		Contexto.defineAtual(new MockServletContext());
		new ServiceLocator();
	}

	private String cadastra(CadastroBean bean, String login, String mail) {
		HtmlInputText campo = new HtmlInputText();
		campo.setValue(login);
		bean.setLoginComponente(campo);
		bean.setSenha("segredo");
		bean.setMail(mail);
		return bean.cadastraUsuarioAction();
	}

	/**
	 * Returns the first listed user with that login, or null when none matches.
	 */
	private Usuario busca(CadastroBean bean, String login) {
		for (Object usuario : bean.getUsuariosCadastrados()) {
			if (login.equals(((Usuario) usuario).getLogin())) {
				return (Usuario) usuario;
			}
		}
		return null;
	}

}
