// Stand-in for the Datenverteiler libraries: parses the arguments, then hands the application a stand-in connection.
package de.bsvrz.sys.funclib.application;

import de.bsvrz.dav.daf.main.StandInConnection;
import de.bsvrz.sys.funclib.commandLineArgs.ArgumentList;

public class StandardApplicationRunner {
	public static void run(StandardApplication application, String[] args) {
		try {
			application.parseArguments(new ArgumentList(args));
			application.initialize(new StandInConnection());
		} catch (Exception e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}
}
