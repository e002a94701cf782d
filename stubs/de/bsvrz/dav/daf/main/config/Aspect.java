// Stand-in for the Datenverteiler libraries.
package de.bsvrz.dav.daf.main.config;

public class Aspect extends SystemObject {
	public Aspect(String pid) {
		super(pid);
	}
}
