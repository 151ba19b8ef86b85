/*
 * Holds one user's id, login, senha and mail as a mutable bean whose setters let the row mapping
 * in GerenteBanco fill it from the usuario table by property name.
 */
package daca.bean;

public class Usuario {

	/**
	 * Integer rather than int, so a user not yet saved can have a null id.
	 */
	private Integer id;
	private String login;
	private String senha;
	private String mail;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

}
