// Stand-in for the Datenverteiler libraries.
package de.bsvrz.dav.daf.main;

public class DataNotSubscribedException extends Exception {
	public DataNotSubscribedException(String message) {
		super(message);
	}
}
