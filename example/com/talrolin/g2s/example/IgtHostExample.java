package com.talrolin.g2s.example;

import com.talrolin.g2s.scope.engine.events.IgtEventManagerImpl;
import com.talrolin.g2s.scope.engine.gui.main.engine.IgtStartupCommands;
import com.talrolin.g2s.scope.gui.main.device.IgtCommandRegistryLoader;
import com.talrolin.g2s.scope.gui.main.engine.IgtConfigurationBuilder;
import com.talrolin.g2s.smarthost.v1.algorithms.smartcard.IgtSmartCardAlgorithm;
import com.talrolin.gsa.g2s.scope.gui.main.database.smartcard.IgtSmartCardDatabaseFactory;
import com.jidesoft.docking.DockableFrame;
import com.radblue.g2s.scope.engine.datamodel.egm.RgsGsaVirtualEgm;
import com.radblue.g2s.scope.engine.v1.algorithms.datamodel.RgsDataModelAlgorithm;
import com.radblue.g2s.scope.gui.main.common.GuiDataModelFacade;
import com.radblue.g2s.scope.gui.main.device.CommandRegistry;
import com.radblue.g2s.scope.gui.main.vendor.ConfigurationBuilder.ConfigurationBuilderException;
import com.radblue.g2s.smarthost.config.SmartHostConfig;
import com.radblue.g2s.smarthost.main.VirtualEgmConfig;
import com.radblue.g2s.smarthost.v1.algorithms.HostAlgorithmConfig;
import com.radblue.g2s.smarthost.v1.algorithms.smartcard.SmartCardAlgorithmCommandHandler;
import com.radblue.g2s.smarthost.v1.egm.datamodel.EgmDataModelThread;
import com.radblue.g2s.smarthost.v1.hosts.SmartHostType;
import com.radblue.g2s.smarthost.v1.services.egmbuilder.EgmBuilderService;
import com.radblue.gsa.common.services.PlatformServiceConfig;
import com.radblue.gsa.common.services.PlatformServicesManager;
import com.radblue.gsa.common.services.PlatformServicesManagerFactoryImpl;
import com.radblue.gsa.g2s.commands.eventhandler.EventHandlerEventReport;
import com.radblue.gsa.g2s.commands.smartcard.SmartCardSmartCardMsg;
import com.radblue.gsa.g2s.core.types.G2SSchemaVersion;
import com.radblue.gsa.g2s.core.types.G2sDeviceIdentifier;
import com.radblue.gsa.g2s.devices.G2sDeviceFactory;
import com.radblue.gsa.g2s.devices.SmartCardDevice;

import java.awt.GraphicsEnvironment;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HexFormat;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import uber.prime.utils.ClassUtil;

/**
 * Plays the host's part for the IGT vendor extension: builds the IGT configuration, starts its services, builds
 * one EGM with a smart card device, creates the algorithms and vendor hooks, and hands commands from standard
 * input to them.
 */
public final class IgtHostExample {

	/**
	 * What the commands are.
	 */
	private static final String USAGE = "usage: msg <idNumber> <hex> [hint] | profile <protocol> | event <code>";

	/**
	 * The EGM.
	 */
	final RgsGsaVirtualEgm egm;

	/**
	 * The EGM's smart card device.
	 */
	final SmartCardDevice device;

	/**
	 * The IGT smart card algorithm of the EGM.
	 */
	IgtSmartCardAlgorithm smartCardAlgorithm;

	/**
	 * Start the host's part.
	 *
	 * @param theVendor the vendor of the schema version.
	 * @throws ConfigurationBuilderException if the configuration cannot be built.
	 */
	IgtHostExample(final String theVendor) throws ConfigurationBuilderException {
		// The schema version is set on the facade before anything is built. The Smart Card
		// Management frame opened later reads its vendor there, and another vendor gets a label in
		// place of the card table.
		final G2SSchemaVersion schema = new G2SSchemaVersion("3.0", theVendor);
		GuiDataModelFacade.setSchemaVersion(schema);
		final SmartHostConfig config = new IgtConfigurationBuilder(schema, SmartHostType.G2S_HOST).buildOldSchoolConfiguration();
		System.out.println("Configuration:\n" + config);

		// All configured services start here, before the EGM is built, because the EGM comes from
		// the EgmBuilderService that this manager hands out.
		final PlatformServicesManager services = PlatformServicesManagerFactoryImpl.newInstance().getInstance();
		for (final PlatformServiceConfig service : config.getPlatformServices()) {
			System.out.println("Started " + services.startService(service));
		}

		egm = (RgsGsaVirtualEgm) services.getServiceApi(EgmBuilderService.class)
			.buildEgm(new VirtualEgmConfig("IGT_0001", schema), "http://localhost:8080/g2s/IGT_0001");
		final EgmDataModelThread thread = egm.getDataModelThread();
		final G2sDeviceFactory factory = thread.getDeviceFactory();
		device = (SmartCardDevice) factory.createDevice(new G2sDeviceIdentifier(SmartCardDevice.DEVICE_CLASS, 1));
		// The profile's protocol decides which handler answers a smartCardMsg. On another
		// protocol, which the profile command can set, the stock handler only logs the message and
		// nothing is sent back.
		device.getProfile().setSmartCardAppProtocol("IGT_SCAP_Rev1");
		// The device is added before the algorithms below are created, so each algorithm is built
		// on an EGM that already holds it.
		egm.addDevice(device);
		System.out.println("Built " + egm + "\n  data model thread " + thread + "\n  device factory " + factory);

		// Each algorithm class is made with its config and the EGM. If several are
		// IgtSmartCardAlgorithm, the last one wins. If none is, smartCardAlgorithm stays null, and
		// the msg and event commands need it.
		for (final HostAlgorithmConfig algorithmConfig : config.getAlgorithms()) {
			final Object algorithm = ClassUtil.newInstance(algorithmConfig.getAlgorithmClass(), algorithmConfig, egm);
			System.out.println("Created " + algorithm);
			if (algorithm instanceof IgtSmartCardAlgorithm) {
				smartCardAlgorithm = (IgtSmartCardAlgorithm) algorithm;
			} else if (algorithm instanceof RgsDataModelAlgorithm) {
				System.out.println("  its updater sees " + ((RgsDataModelAlgorithm) algorithm).getUpdater().getDevices());
			}
		}

		// The three are made only to print their class names; none of them is kept.
		System.out.println("Created " + new IgtStartupCommands(schema).getClass().getSimpleName() + ", "
			+ new IgtEventManagerImpl(schema).getClass().getSimpleName() + ", "
			+ new IgtCommandRegistryLoader(new CommandRegistry()).getClass().getSimpleName());
	}

	/**
	 * Carry out one command.
	 *
	 * @param theLine the command.
	 */
	void handle(final String theLine) {
		// An empty or blank line splits into one empty word, so words[0] always exists and such a
		// line prints the usage.
		final String[] words = theLine.trim().split("\\s+");
		try {
			// parseHex throws IllegalArgumentException on an odd length or a non-hex digit, and
			// the catch below turns that into the usage line.
			if (words[0].equals("msg") && (words.length == 3 || words.length == 4)) {
				final SmartCardSmartCardMsg msg = new SmartCardSmartCardMsg(device, words[1],
					words.length == 4 ? words[3] : "IGT_SCAP_Report", HexFormat.of().parseHex(words[2]));
				// Every command handler of the algorithm gets the same message, in the order the
				// algorithm lists them.
				for (final SmartCardAlgorithmCommandHandler handler : smartCardAlgorithm.getCommandHandlers()) {
					handler.smartCardSmartCardMsg(device, egm.getCommsManager(), msg);
				}
			} else if (words[0].equals("profile") && words.length == 2) {
				device.getProfile().setSmartCardAppProtocol(words[1]);
			} else if (words[0].equals("event") && words.length == 2) {
				final boolean wanted = smartCardAlgorithm.wantsEvent(new EventHandlerEventReport(words[1]));
				System.out.println(words[1] + (wanted ? " is wanted" : " is not wanted"));
			} else {
				System.out.println(USAGE);
			}
		} catch (final IllegalArgumentException e) {
			System.out.println(USAGE);
		}
	}

	/**
	 * Start the host's part, open the Smart Card Management frame where a display is present, and carry out the
	 * commands of standard input until it ends.
	 *
	 * @param theArgs the vendor of the schema version, IGT if none.
	 * @throws ConfigurationBuilderException if the configuration cannot be built.
	 * @throws IOException if standard input cannot be read.
	 */
	public static void main(final String[] theArgs) throws ConfigurationBuilderException, IOException {
		final IgtHostExample host = new IgtHostExample(theArgs.length > 0 ? theArgs[0] : "IGT");
		// No frame is opened without a display, so the program runs headless on standard input
		// alone.
		if (!GraphicsEnvironment.isHeadless()) {
			// The frame is built on the event dispatch thread, after the constructor has set the
			// schema version it reads.
			SwingUtilities.invokeLater(() -> {
				final DockableFrame frame = new IgtSmartCardDatabaseFactory().getInstance();
				final JFrame window = new JFrame(frame.getTitle());
				// DISPOSE_ON_CLOSE closes only the window; commands from standard input go on
				// being read.
				window.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
				window.add(frame);
				window.pack();
				window.setVisible(true);
			});
		}
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// readLine returns null at the end of input, which ends the loop. After that the JVM stays
		// up only while the window is open.
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			host.handle(line);
		}
	}
}
