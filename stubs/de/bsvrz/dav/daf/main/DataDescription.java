// Stand-in for the Datenverteiler libraries: attribute group and aspect.
package de.bsvrz.dav.daf.main;

import de.bsvrz.dav.daf.main.config.Aspect;
import de.bsvrz.dav.daf.main.config.AttributeGroup;

public class DataDescription {
	private final AttributeGroup m_attributeGroup;
	private final Aspect m_aspect;

	public DataDescription(AttributeGroup attributeGroup, Aspect aspect) {
		m_attributeGroup = attributeGroup;
		m_aspect = aspect;
	}

	public AttributeGroup getAttributeGroup() {
		return m_attributeGroup;
	}

	@Override
	public String toString() {
		return m_attributeGroup + "/" + m_aspect;
	}
}
