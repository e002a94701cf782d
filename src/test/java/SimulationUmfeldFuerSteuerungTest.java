import de.bsvrz.sys.funclib.commandLineArgs.ArgumentList;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SimulationUmfeldFuerSteuerungTest {

	private static int helligkeit(int hours, int minutes) throws Exception {
		Method curve = SimulationUmfeldFuerSteuerung.class.getDeclaredMethod("helligkeitAbhaengigVonUhrzeit", int.class, int.class);
		curve.setAccessible(true);
		return (Integer) curve.invoke(new SimulationUmfeldFuerSteuerung(), hours, minutes);
	}

	@Test
	public void sendsOneRecordPerSensorAtSecondZero() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Skips the first second of a minute, so the capture window after start holds exactly one
		// second-zero send.
		while (System.currentTimeMillis() % 60000 < 1000) {
			Thread.sleep(100);
		}
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Thread program = new Thread(() -> SimulationUmfeldFuerSteuerung.main(new String[] {"-helligkeit=ufd.hell.1,ufd.hell.2"}));
			program.setDaemon(true);
			program.start();
			// Ends 1.5 s past the next full minute: for example, at 30 000 ms into a minute it
			// sleeps 31 500 ms.
			Thread.sleep(61500 - System.currentTimeMillis() % 60000);
		} finally {
			System.setOut(stdout);
		}
		String printed = out.toString("UTF-8");
		String time = null;
		for (String pid : new String[] {"ufd.hell.1", "ufd.hell.2"}) {
			// Group 1 is the printed date, groups 2 and 3 are its hour and minute at second 00,
			// and group 4 is Wert.
			Matcher record = Pattern.compile("(?m)^" + pid + " atg.ufdsHelligkeit/asp.messWertErsetzung (.* (\\d\\d):(\\d\\d):00 .*) \\{T=60 s, Helligkeit=\\{Wert=(\\d+),.*$").matcher(printed);
			assertTrue(printed, record.find());
			assertEquals(helligkeit(Integer.parseInt(record.group(2)), Integer.parseInt(record.group(3))), Integer.parseInt(record.group(4)));
			assertTrue(record.group().contains("Güte={Index=1.0, Verfahren=Standard}"));
			// Both sensors must carry the timestamp of the first record found.
			assertEquals(time == null ? record.group(1) : time, record.group(1));
			time = record.group(1);
			// A second match would mean more than one record for this sensor.
			assertTrue(printed, !record.find());
		}
	}

	@Test
	public void curveFollowsTheTimeOfDay() throws Exception {
		// Rises from 0 at midnight through 400 at 6:00 to 30000 at noon, falls to 400 at 18:00,
		// and reaches 0 at hour 24.
		assertEquals(0, helligkeit(0, 0));
		assertEquals(398, helligkeit(5, 59));
		assertEquals(400, helligkeit(6, 0));
		assertEquals(15200, helligkeit(9, 0));
		assertEquals(29917, helligkeit(11, 59));
		assertEquals(30000, helligkeit(12, 0));
		assertEquals(400, helligkeit(18, 0));
		assertEquals(2, helligkeit(23, 59));
		assertEquals(0, helligkeit(24, 0));
	}

	@Test(expected = IllegalArgumentException.class)
	public void refusesEmptyHelligkeit() throws Exception {
		// The empty value after -helligkeit= must stop parsing with IllegalArgumentException.
		new SimulationUmfeldFuerSteuerung().parseArguments(new ArgumentList(new String[] {"-helligkeit="}));
	}
}
