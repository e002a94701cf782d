// Stand-in for the Datenverteiler libraries.
package de.bsvrz.dav.daf.main;

import de.bsvrz.dav.daf.main.config.AttributeGroup;
import de.bsvrz.dav.daf.main.config.DataModel;
import de.bsvrz.dav.daf.main.config.SystemObject;

public interface ClientDavInterface {
	DataModel getDataModel();

	void subscribeSender(ClientSenderInterface sender, SystemObject[] objects, DataDescription dataDescription, SenderRole role);

	void sendApplicationReadyMessage();

	Data createData(AttributeGroup attributeGroup);

	void sendData(ResultData result) throws DataNotSubscribedException, SendSubscriptionNotConfirmed;
}
