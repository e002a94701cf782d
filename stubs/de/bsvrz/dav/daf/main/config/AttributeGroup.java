// Stand-in for the Datenverteiler libraries.
package de.bsvrz.dav.daf.main.config;

public class AttributeGroup extends SystemObject {
	public AttributeGroup(String pid) {
		super(pid);
	}
}
