package daca.util;

public class DCContants {

	/**
	 * O nome deve ser EXATAMENTE igual ao id do bean no contexto da aplicacao
	 */
	public final static String PERSISTENT_SERVICE_BEAN_NAME = "servicoPersistencia";

	/**
	 * Navigation outcome returned after a successful registration.
	 */
	public static final String PAGINA_CADASTRO = "sucesso";
}
