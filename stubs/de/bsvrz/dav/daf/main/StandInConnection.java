// Stand-in for the Datenverteiler libraries: a connection that keeps its senders and prints what it is sent.
package de.bsvrz.dav.daf.main;

import de.bsvrz.dav.daf.main.config.AttributeGroup;
import de.bsvrz.dav.daf.main.config.DataModel;
import de.bsvrz.dav.daf.main.config.SystemObject;

import java.util.HashSet;
import java.util.Set;

public class StandInConnection implements ClientDavInterface {
	private final DataModel m_dataModel = new DataModel();
	/** "pid atg/asp" of every object subscribed as sender */
	private final Set<String> m_senders = new HashSet<>();

	public DataModel getDataModel() {
		return m_dataModel;
	}

	public void subscribeSender(ClientSenderInterface sender, SystemObject[] objects, DataDescription dataDescription, SenderRole role) {
		for (SystemObject object : objects) {
			m_senders.add(object + " " + dataDescription);
			if (sender.isRequestSupported(object, dataDescription)) {
				sender.dataRequest(object, dataDescription, (byte) 0); // 0: start sending
			}
		}
	}

	public void sendApplicationReadyMessage() {
		System.out.println("Applikation bereit");
	}

	public Data createData(AttributeGroup attributeGroup) {
		return new Data();
	}

	public void sendData(ResultData result) throws DataNotSubscribedException {
		String sender = result.m_object + " " + result.m_dataDescription;
		if (!m_senders.contains(sender)) {
			throw new DataNotSubscribedException("Nicht als Sender angemeldet: " + sender);
		}
		System.out.println(result);
	}
}
