// Stand-in for the Datenverteiler libraries.
package de.bsvrz.dav.daf.main.config;

public class ConfigurationObject extends SystemObject {
	public ConfigurationObject(String pid) {
		super(pid);
	}
}
