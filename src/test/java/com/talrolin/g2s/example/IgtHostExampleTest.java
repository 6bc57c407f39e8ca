package com.talrolin.g2s.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talrolin.g2s.scope.engine.v1.algorithms.smartcard.RgsIgtSmartCardAlgorithm;
import com.talrolin.gsa.g2s.common.smartcard.services.strategies.IgtSmartCardDatabaseStrategy;
import com.talrolin.gsa.g2s.common.smartcard.types.IgtScSmartCard;
import com.talrolin.gsa.g2s.scope.gui.main.database.smartcard.IgtSmartCardDatabaseFactory;
import com.talrolin.gsa.g2s.scope.gui.main.database.smartcard.PnlIgtSmartCardEditor;
import com.radblue.gsa.common.smartcard.services.SmartCardServiceApi;
import com.radblue.gsa.common.smartcard.types.ScSmartCard;
import com.radblue.gsa.g2s.commands.eventhandler.EventHandlerEventReport;
import com.radblue.gsa.g2s.commands.smartcard.SmartCardHostMsg;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.HexFormat;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the IGT vendor extension the way the host runs it: through the start example over the stand-in host.
 */
public class IgtHostExampleTest {

	/** The config folder. */
	@Rule
	public final TemporaryFolder folder = new TemporaryFolder();

	/** What the program prints. */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/** Standard output before the test. */
	private PrintStream stdout;

	/** The host's part. */
	private IgtHostExample host;

	/** The card file. */
	private File cardFile;

	/**
	 * Start the host on a card file with card 1001 unblocked and 1002 blocked.
	 */
	@Before
	public void setUp() throws Exception {
		// The config folder and the card file are set up before the host is built, since the
		// default strategy reads the card file under this name from that folder.
		System.setProperty("uber.config.dir", folder.getRoot().getPath());
		cardFile = new File(folder.getRoot(), "igt-smart-card-db.xml");
		Files.writeString(cardFile.toPath(), "<smartCards><smartCard idNumber=\"1001\" cardBlocked=\"false\" transactionId=\"0\""
			+ " writeCount=\"0\"/><smartCard idNumber=\"1002\" cardBlocked=\"true\" transactionId=\"0\" writeCount=\"0\"/></smartCards>");
		stdout = System.out;
		// Output is captured before the host is built, so its start-up lines land in out too.
		// Autoflush keeps out current.
		System.setOut(new PrintStream(out, true));
		host = new IgtHostExample("IGT");
	}

	/** Put standard output back. */
	@After
	public void tearDown() {
		System.setOut(stdout);
	}

	/** Each report is answered with the stored card's status, and the stored card takes its transaction id and write count. */
	@Test
	public void reportsAreAnsweredWithTheStoredCardsStatus() {
		// The expected answer after the message type: length 04, the four id bytes, not blocked
		// 00, state 01 issued, reference 0x2a = 42, code 00 success.
		assertEquals(hex("04 31303031 00 01 0000002a 00"), answer("1001", 7, 3, 42));
		final IgtScSmartCard card = (IgtScSmartCard) api().getSmartCard("1001");
		assertEquals(7, card.getTransactionId());
		assertEquals(3, card.getWriteCount());
		// Card 1002 is blocked in the file, so the answer is blocked 01, state 02 closed and code
		// 01 disabled.
		assertEquals(hex("04 31303032 01 02 0000002b 01"), answer("1002", 1, 1, 43));
		// An id not in the file is answered blocked and closed, with code 02, not found.
		assertEquals(hex("04 39393939 01 02 0000002c 02"), answer("9999", 1, 1, 44));
	}

	/** Data that is short or of another message type is logged and not answered. */
	@Test
	public void dataThatIsNotAReportIsNotAnswered() {
		// Type 01 with an id length of four but only three id bytes follow, so decoding runs
		// short.
		host.handle("msg 1001 0104313030");
		// Setting the first byte to 81, the response type, makes decoding reject the message type.
		host.handle("msg 1001 " + HexFormat.of().formatHex(report("1001", 7, 3, 42)).replaceFirst("^01", "81"));
		assertTrue(sent().isEmpty());
		// split with limit -1 keeps trailing empty pieces, so the piece count minus one counts
		// each logged message.
		assertEquals(2, out.toString().split("Could not de-marshal IGT SCAP Report Transaction", -1).length - 1);
	}

	/** A device on another protocol goes to the stock handler, which logs an IGT log entry and sends nothing. */
	@Test
	public void anotherProtocolIsLoggedByTheStockHandler() {
		host.handle("profile G2S_SCAP");
		host.handle("msg 1001 " + HexFormat.of().formatHex(report("1001", 7, 3, 42)));
		assertTrue(sent().isEmpty());
		// Entry number 1 is the first log entry; the text comes from IgtScapLogEntryImpl.toString.
		assertTrue(out.toString().contains("Logged IgtScapLogEntryImpl(1, TO_HOST, G2S_smartCard/1"));
	}

	/** The IGT configuration creates the registered IGT smart card algorithm, which wants the nine IGT smart card events only. */
	@Test
	public void theIgtAlgorithmWantsTheIgtSmartCardEvents() {
		assertTrue(host.smartCardAlgorithm instanceof RgsIgtSmartCardAlgorithm);
		for (final String code : "101 102 103 104 105 106 110 111 113".split(" ")) {
			assertTrue(host.smartCardAlgorithm.wantsEvent(new EventHandlerEventReport("IGT_SCE" + code)));
		}
		// A code next to the wanted ones, and a wanted code under another prefix, must both be
		// refused.
		assertFalse(host.smartCardAlgorithm.wantsEvent(new EventHandlerEventReport("IGT_SCE107")));
		assertFalse(host.smartCardAlgorithm.wantsEvent(new EventHandlerEventReport("G2S_SCE101")));
	}

	/** The management frame lists the file's cards; each editor lays out its own fields; a card saved blocked is stored so and answered disabled. */
	@Test
	public void aCardSavedBlockedIsStoredAndDisabled() throws Exception {
		final JTable table = find(new IgtSmartCardDatabaseFactory().getInstance(), JTable.class);
		assertEquals(2, table.getRowCount());
		final ScSmartCard card = api().getSmartCard("1001");
		final PnlIgtSmartCardEditor editor = new PnlIgtSmartCardEditor(card, "Edit Smart Card");
		// A second editor is built before the first is laid out; the width check then shows the
		// first still fills its own width.
		new PnlIgtSmartCardEditor(api().getSmartCard("1002"), "Edit Smart Card");
		editor.setSize(300, 100);
		editor.doLayout();
		assertEquals(300, editor.getComponent(0).getWidth());
		// The editor writes into the stored card object, and saveSmartCard then writes the file; a
		// fresh strategy on that file shows the change.
		find(editor, JCheckBox.class).setSelected(true);
		assertTrue(editor.validateControl());
		api().saveSmartCard(card);
		assertTrue(new IgtSmartCardDatabaseStrategy(cardFile.getPath(), "").getSmartCard("1001").getCardBlocked());
		assertEquals(hex("04 31303031 01 02 0000002a 01"), answer("1001", 7, 3, 42));
	}

	/** Delete and Delete All write the file and reload the table; a missing file is an empty database. */
	@Test
	public void deletesRewriteTheFileAndReloadTheTable() {
		// The frame listens to the service, so its table follows each delete.
		final JTable table = find(new IgtSmartCardDatabaseFactory().getInstance(), JTable.class);
		api().deleteSmartCard(api().getSmartCard("1002"));
		assertEquals(1, table.getRowCount());
		assertEquals(1, new IgtSmartCardDatabaseStrategy(cardFile.getPath(), "").getSmartCards().size());
		api().clearAllSmartCards();
		assertEquals(0, table.getRowCount());
		assertTrue(new IgtSmartCardDatabaseStrategy(cardFile.getPath(), "").getSmartCards().isEmpty());
		// A file that does not exist gives an empty database.
		assertTrue(new IgtSmartCardDatabaseStrategy(new File(folder.getRoot(), "none.xml").getPath(), "").getSmartCards().isEmpty());
	}

	/** A schema of another vendor shows the label in place of the table. */
	@Test
	public void anotherVendorShowsTheLabel() throws Exception {
		// The vendor is set on the facade while the host is built, and the frame reads it when it
		// is made.
		host = new IgtHostExample("G2S");
		final Container frame = new IgtSmartCardDatabaseFactory().getInstance();
		assertTrue(find(frame, JLabel.class).getText().startsWith("You are not running with the IGT schema"));
		assertEquals(null, find(frame, JTable.class));
	}

	/**
	 * Send a report for a card and answer what the host sent back, but its message type.
	 */
	private String answer(final String theCardId, final int theCardTransactionId, final int theWriteCount, final int theReference) {
		host.handle("msg " + theCardId + " " + HexFormat.of().formatHex(report(theCardId, theCardTransactionId, theWriteCount, theReference)));
		final List<Object> sent = sent();
		// Only the last message sent is checked; earlier answers stay in the list.
		final SmartCardHostMsg msg = (SmartCardHostMsg) sent.get(sent.size() - 1);
		assertEquals("IGT_SCAP_ReportTransactionResponse", msg.getHint());
		assertEquals(theCardId, msg.idNumber());
		assertEquals((byte) 0x81, msg.messageData()[0]);
		// The returned hex skips the message type byte, which was checked above.
		return HexFormat.of().formatHex(msg.messageData(), 1, msg.messageData().length);
	}

	/**
	 * Encode a report transaction as the README says.
	 */
	private static byte[] report(final String theCardId, final int theCardTransactionId, final int theWriteCount, final int theReference) {
		// 73 fixed bytes plus the id. The length byte is fixed at 4, so only four-character card
		// ids fit. getBytes uses the default charset, which gives one byte per digit.
		return ByteBuffer.allocate(77).put((byte) 1).put((byte) 4).put(theCardId.getBytes()).put((byte) 2).putInt(17).put((byte) 3)
			.put((byte) 1).putLong(1765500000000L).putLong(2500).putInt(theCardTransactionId).putInt(4242).putInt(99).putLong(2500)
			.putLong(7500).putLong(10000).put((byte) 1).put((byte) 1).put((byte) 0).putInt(theWriteCount).putInt(theReference)
			.put((byte) 0).array();
	}

	/** @return the hex of a response after its message type: card id, blocked, state, reference, response code. */
	private static String hex(final String theFields) {
		return theFields.replace(" ", "");
	}

	/** @return what the host sent to the EGM. */
	private List<Object> sent() {
		return host.egm.getCommsManager().getSent();
	}

	/** @return the started smart card service. */
	private SmartCardServiceApi api() {
		return host.smartCardAlgorithm.getSmartCardServiceApi();
	}

	/** @return the first component of a type in a tree, or null. */
	private static <T> T find(final Component theRoot, final Class<T> theType) {
		// The search is depth first in component order; the first match wins, and null means none
		// was found.
		if (theType.isInstance(theRoot)) {
			return theType.cast(theRoot);
		}
		if (theRoot instanceof Container) {
			for (final Component child : ((Container) theRoot).getComponents()) {
				final T found = find(child, theType);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
