// Stand-in for the Datenverteiler libraries: arguments of the form -name=value.
package de.bsvrz.sys.funclib.commandLineArgs;

public class ArgumentList {
	private final String[] m_args;

	public ArgumentList(String[] args) {
		m_args = args;
	}

	/**
	 * The stub leaves fetched arguments unmarked, unlike the library, which marks them used.
	 */
	public Argument fetchArgument(String name) {
		for (String arg : m_args) {
			if (arg.startsWith(name)) {
				return new Argument(name, arg.substring(name.length()));
			}
		}
		return new Argument(name, "");
	}

	public static class Argument {
		private final String m_name;
		private final String m_value;

		Argument(String name, String value) {
			m_name = name;
			m_value = value;
		}

		public String asNonEmptyString() {
			if (m_value.isEmpty()) {
				throw new IllegalArgumentException("Argument " + m_name + " fehlt oder ist leer");
			}
			return m_value;
		}
	}
}
