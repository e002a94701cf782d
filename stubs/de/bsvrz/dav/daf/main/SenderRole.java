// Stand-in for the Datenverteiler libraries.
package de.bsvrz.dav.daf.main;

public class SenderRole {
	public static SenderRole source() {
		return new SenderRole();
	}
}
