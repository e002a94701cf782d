// Stand-in for the Datenverteiler libraries: every pid answers with an object of that pid.
package de.bsvrz.dav.daf.main.config;

public class DataModel {
	public SystemObject getObject(String pid) {
		return new ConfigurationObject(pid);
	}

	public AttributeGroup getAttributeGroup(String pid) {
		return new AttributeGroup(pid);
	}

	public Aspect getAspect(String pid) {
		return new Aspect(pid);
	}
}
