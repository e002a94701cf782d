// Stand-in for the Datenverteiler libraries: an object known by its pid.
package de.bsvrz.dav.daf.main.config;

public class SystemObject {
	private final String m_pid;

	public SystemObject(String pid) {
		m_pid = pid;
	}

	@Override
	public String toString() {
		return m_pid;
	}
}
