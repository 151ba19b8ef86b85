/*
 * Stores users in a JDBC table through a JdbcTemplate. setDataSource must run before any other
 * method, because it builds the template and creates the table.
 */
package daca.dao;

import daca.bean.Usuario;

import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

public class GerenteBanco {

	private JdbcTemplate jdbcTemplate;

	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
		// The table is created only if it is absent, so running setup again keeps existing rows.
		jdbcTemplate.execute("create table if not exists usuario (id int auto_increment primary key, login varchar, senha varchar, mail varchar)");
	}

	public void save(Usuario usuario) {
		// No id is inserted, so auto_increment assigns it and the passed object's id stays
		// unchanged.
		jdbcTemplate.update("insert into usuario (login, senha, mail) values (?, ?, ?)", usuario.getLogin(), usuario.getSenha(), usuario.getMail());
	}

	public void remove(String id) {
		jdbcTemplate.update("delete from usuario where id = ?", id);
	}

	public List<Usuario> selectTodos() {
		// Columns are matched to properties by name, for example column mail to setMail.
		return jdbcTemplate.query("select * from usuario", BeanPropertyRowMapper.newInstance(Usuario.class));
	}

}
