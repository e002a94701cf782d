// Stand-in for the Datenverteiler libraries.
package de.bsvrz.dav.daf.main;

public class SendSubscriptionNotConfirmed extends Exception {
}
