/*
 * Simulates brightness readings for the sensors named on the command line and publishes them as
 * source data on the data distributor connection. parseArguments keeps the comma-separated pid
 * list. initialize resolves the pids, registers as sender for
 * atg.ufdsHelligkeit/asp.messWertErsetzung, signals readiness, then polls the clock every 500 ms
 * forever. helligkeitVersenden sends only at second zero of a minute not yet handled, tracked in
 * the shared field m_minute. The value comes from a piecewise linear daily curve in
 * helligkeitAbhaengigVonUhrzeit.
 */
import de.bsvrz.dav.daf.main.ClientDavInterface;
import de.bsvrz.dav.daf.main.ClientSenderInterface;
import de.bsvrz.dav.daf.main.Data;
import de.bsvrz.dav.daf.main.DataDescription;
import de.bsvrz.dav.daf.main.DataNotSubscribedException;
import de.bsvrz.dav.daf.main.ResultData;
import de.bsvrz.dav.daf.main.SendSubscriptionNotConfirmed;
import de.bsvrz.dav.daf.main.SenderRole;
import de.bsvrz.dav.daf.main.config.Aspect;
import de.bsvrz.dav.daf.main.config.AttributeGroup;
import de.bsvrz.dav.daf.main.config.ConfigurationObject;
import de.bsvrz.dav.daf.main.config.DataModel;
import de.bsvrz.dav.daf.main.config.SystemObject;
import de.bsvrz.sys.funclib.application.StandardApplication;
import de.bsvrz.sys.funclib.application.StandardApplicationRunner;
import de.bsvrz.sys.funclib.commandLineArgs.ArgumentList;

import java.util.Date;

/**
 * Simuliert ein Umfeld für eine Steuerungsanwendung vor, indem es die
 * entsprechen Daten vorgibt. Derzeit wird die Helligkeit simuliert
 */
public class SimulationUmfeldFuerSteuerung implements StandardApplication, ClientSenderInterface {

	private ClientDavInterface m_connection;
	private DataModel m_dataModel;
	/**
	 * Minute of the last second-zero tick already handled; -1 lets the first matching tick
	 * through.
	 */
	private int m_minute = -1;
	
	/** Arg: Pid der Messwertersetzungen der zu simulierenden Helligkeit, mindestens eine */
	String m_argHelligkeitsSensoren;
	
	/** Sensoren*/
	ConfigurationObject[] m_helligkeitsSensoren;

	
	public static void main(String[] args) {
		StandardApplicationRunner.run(new SimulationUmfeldFuerSteuerung(), args);
	}
	
	public void parseArguments(ArgumentList argumente) throws Exception {
		// The argument is required and must not be empty; splitting into single pids happens later
		// in initialize.
		m_argHelligkeitsSensoren = argumente.fetchArgument("-helligkeit=").asNonEmptyString();
	}

	public void initialize(ClientDavInterface connection) throws Exception {
		m_connection = connection;
	    m_dataModel = m_connection.getDataModel();

		// Pids are split on commas without trimming, so spaces would become part of a pid.
		String[] objektNamen = m_argHelligkeitsSensoren.split(",");
		m_helligkeitsSensoren = new ConfigurationObject[objektNamen.length];
		for (int i=0; i<objektNamen.length; i++) {
			// The cast requires every pid to name a configuration object.
			m_helligkeitsSensoren[i] = (ConfigurationObject) m_dataModel.getObject(objektNamen[i]);
		}

		String benutzer = null;
		String ursache = "Erstparametrierung";
		String veranlasser = "Musterfirma";
	    
		// Datenbeschreibung für Helligkeit
		AttributeGroup attributGruppe = m_dataModel.getAttributeGroup("atg.ufdsHelligkeit");
		Aspect aspekt = m_dataModel.getAspect("asp.messWertErsetzung");
		DataDescription dd = new DataDescription(attributGruppe, aspekt);
		
		// One subscription covers all sensors, so every later sendData uses this same description.
		m_connection.subscribeSender(this, m_helligkeitsSensoren, dd, SenderRole.source());
		
	    m_connection.sendApplicationReadyMessage();

	    while(true) {
	    	// Ein gemeinsamer Zeitpunkt für alle Sensoren, damit jeder Sensor einmal pro Minute Daten erhält
	    	Date date = new Date();
	    	for(int i=0; i<m_helligkeitsSensoren.length; i++) {
	    		helligkeitVersenden(m_helligkeitsSensoren[i], dd, date);
	    	}
	    	// m_minute is updated only after all sensors ran with the same date, so each sensor
	    	// sees the old minute and sends; updating inside the loop would let only the first
	    	// sensor send. A second pass within the same second zero is then skipped.
	    	if (date.getSeconds() == 0) {
	    		m_minute = date.getMinutes();
	    	}
	    	Thread.sleep(500);
	    }
	    
	}

	private void helligkeitVersenden(final ConfigurationObject objekt, DataDescription dd, Date date) {
	    // Example: at 10:15:00 with m_minute 14 data is sent; at 10:15:00.5 m_minute is 15, so
	    // nothing is sent.
	    if ((date.getMinutes() != m_minute) && (date.getSeconds() == 0)) {
			System.out.println("Versenden " + date.getMinutes() + ":" + date.getSeconds());
			Data data = m_connection.createData(dd.getAttributeGroup());
			// The interval of 60 seconds matches the once-per-minute sending.
			data.getTimeValue("T").setSeconds(60);
			data.getItem("Helligkeit").getScaledValue("Wert").set(helligkeitAbhaengigVonUhrzeit(date.getHours(),date.getMinutes()));
			data.getItem("Helligkeit").getItem("Status").getItem("Erfassung").getScaledValue("NichtErfasst").setText("Nein");
			data.getItem("Helligkeit").getItem("Status").getItem("PlFormal").getScaledValue("WertMax").setText("Nein");
			data.getItem("Helligkeit").getItem("Status").getItem("PlFormal").getScaledValue("WertMin").setText("Nein");
			data.getItem("Helligkeit").getItem("Status").getItem("MessWertErsetzung").getScaledValue("Implausibel").setText("Nein");
			data.getItem("Helligkeit").getItem("Status").getItem("MessWertErsetzung").getScaledValue("Interpoliert").setText("Nein");
			data.getItem("Helligkeit").getItem("Güte").getScaledValue("Index").set(1.0);
			data.getItem("Helligkeit").getItem("Güte").getScaledValue("Verfahren").setText("Standard");
	        // The shared loop timestamp becomes the data time for every sensor.
	        ResultData resultData = new ResultData(objekt, dd, date.getTime(), data);
	        try {
				m_connection.sendData(resultData);
			} catch (DataNotSubscribedException e) {
				e.printStackTrace();
			} catch (SendSubscriptionNotConfirmed e) {
				e.printStackTrace();
			}
	    }
	}
	
	
	/**
	 * Four linear segments of 360 minutes each, with integer division. Example: 9:30 gives 400 +
	 * 29600*210/360 = 17666, and 21:00 gives 400 - 400*180/360 = 200. Hours of 24 or more yield 0.
	 */
	private int helligkeitAbhaengigVonUhrzeit(int hours, int minutes) {
		int helligkeit = 0;
		if (hours < 6) { // von Nacht bis Sonnenaufgang 0 bis 400
			helligkeit = (400*(hours*60+minutes))/360;
		} else {
			if (hours < 12) { // von Sonnenaufgang bis Mittag 400 bis 30000
				helligkeit = 400 + (29600*((hours-6)*60+minutes))/360; 
			} else {
				if (hours < 18) { // von Mittag bis Sonnenuntergang 30000 bis 400
					helligkeit = 30000 - (29600* ((hours-12)*60+minutes))/360; 
				} else { 
					if (hours < 24) { // von Sonnenuntergang bis Mitternacht 400 bis 0
						helligkeit = 400 - (400* ((hours-18)*60+minutes))/360; 
					} 
				}
			}
		}
		return helligkeit;
	}
	
	
	public void dataRequest(SystemObject object, DataDescription dataDescription, byte state) {
	}

	/**
	 * Returning false declines sender flow-control requests, so dataRequest has nothing to do.
	 */
	public boolean isRequestSupported(SystemObject object, DataDescription dataDescription) {
		return false;
	}

}
