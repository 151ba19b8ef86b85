/*
 * Backs a user registration page: cadastraUsuarioAction copies the form values into a new Usuario,
 * saves it through the persistence service from the injected ServiceLocator, clears the form and
 * returns the navigation outcome. removeUsuarioAction deletes by the id held in the clicked link.
 * The service must be set before either action or a list read.
 */
package daca.view;

import daca.bean.Usuario;
import daca.service.ServiceLocator;
import daca.util.DCContants;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.faces.component.html.HtmlCommandLink;
import javax.faces.component.html.HtmlInputText;
import javax.faces.event.ActionEvent;

import org.apache.commons.beanutils.BeanUtils;

public class CadastroBean {

	private HtmlInputText loginComponente;
	private String login = "";
	private String senha = "";
	private String mail = "";
	private int idParaRemocao;

	private ServiceLocator service;

	private List usuariosCadastrados = new ArrayList();

	public String cadastraUsuarioAction() {
		// Login is taken from the bound input component, so its value must be a String.
		this.setLogin((String) this.getLoginComponente().getValue());
		this.service.getPersistentService().save(createUsuarioBussiness());
		return DCContants.PAGINA_CADASTRO;
	}

	public void removeUsuarioAction(ActionEvent event) {
		HtmlCommandLink link = (HtmlCommandLink) event.getSource();
		// The link value must be an Integer and is passed on as its string form.
		this.getService().getPersistentService().remove(((Integer) link.getValue()).toString());
	}

	public Usuario createUsuarioBussiness() {
		Usuario u = new Usuario();
		try {
			// Copies same-named readable properties of this bean onto the user; copy errors are
			// only printed.
			BeanUtils.copyProperties(u, this);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

		// Runs after the copy so the user keeps the entered values; login itself is not cleared.
		this.reset();
		return u;
	}

	public void reset() {
		this.setLoginComponente(new HtmlInputText());
		this.setMail("");
		this.setSenha("");
	}

	public HtmlInputText getLoginComponente() {
		return loginComponente;
	}

	public void setLoginComponente(HtmlInputText loginComponente) {
		this.loginComponente = loginComponente;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public List getUsuariosCadastrados() {
		// Queries the service on every call, replacing the cached list.
		usuariosCadastrados = this.service.getPersistentService().selectTodos();
		return usuariosCadastrados;
	}

	public void setUsuariosCadastrados(List usuariosCadastrados) {
		this.usuariosCadastrados = usuariosCadastrados;
	}

	public ServiceLocator getService() {
		return service;
	}

	public void setService(ServiceLocator service) {
		this.service = service;
	}

}
