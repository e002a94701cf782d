// Stand-in for the Datenverteiler libraries: named items and values, kept in the order they are set.
package de.bsvrz.dav.daf.main;

import java.util.LinkedHashMap;
import java.util.Map;

public class Data {
	private final Map<String, Object> m_items = new LinkedHashMap<>();

	/**
	 * Any name creates an item here, unlike the library, where items follow the attribute group's
	 * attributes.
	 */
	public Data getItem(String name) {
		return (Data) m_items.computeIfAbsent(name, n -> new Data());
	}

	public Value getScaledValue(String name) {
		return new Value(name);
	}

	public Value getTimeValue(String name) {
		return new Value(name);
	}

	@Override
	public String toString() {
		return m_items.toString();
	}

	public class Value {
		private final String m_name;

		Value(String name) {
			m_name = name;
		}

		public void set(Number value) {
			m_items.put(m_name, value);
		}

		public void setText(String text) {
			m_items.put(m_name, text);
		}

		public void setSeconds(long seconds) {
			m_items.put(m_name, seconds + " s");
		}
	}
}
