// Stand-in for the Datenverteiler libraries: one record for an object.
package de.bsvrz.dav.daf.main;

import de.bsvrz.dav.daf.main.config.SystemObject;

import java.util.Date;

public class ResultData {
	final SystemObject m_object;
	final DataDescription m_dataDescription;
	private final long m_time;
	private final Data m_data;

	public ResultData(SystemObject object, DataDescription dataDescription, long time, Data data) {
		m_object = object;
		m_dataDescription = dataDescription;
		m_time = time;
		m_data = data;
	}

	@Override
	public String toString() {
		return m_object + " " + m_dataDescription + " " + new Date(m_time) + " " + m_data;
	}
}
