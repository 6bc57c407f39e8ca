package com.talrolin.gsa.g2s.common.smartcard.services.strategies;

import com.talrolin.gsa.g2s.common.smartcard.types.IgtScSmartCardImpl;
import com.radblue.gsa.common.smartcard.services.SmartCardServiceApi;
import com.radblue.gsa.common.smartcard.services.SmartCardStrategyListener;
import com.radblue.gsa.common.smartcard.types.ScSmartCard;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import uber.prime.utils.UberEnvironment;

/**
 * The IGT smart card database: the cards of the card file, which it writes again on every change.
 * <p>
 * The card file is plain XML, a missing file being an empty database:
 * {@code <smartCards><smartCard idNumber="1001" cardBlocked="false" transactionId="0" writeCount="0"/></smartCards>}
 */
public class IgtSmartCardDatabaseStrategy implements SmartCardServiceApi {

	/**
	 * The element of one card.
	 */
	private static final String CARD = "smartCard";

	/**
	 * The card file.
	 */
	private final File cardFile;

	/**
	 * The name of the STM file.
	 */
	private final String stmFileName;

	/**
	 * The cards by id number, in the order of the file.
	 */
	private final Map<String, IgtScSmartCardImpl> cards = new LinkedHashMap<String, IgtScSmartCardImpl>();

	/**
	 * Who is told of each change.
	 */
	private final List<SmartCardStrategyListener> listeners = new CopyOnWriteArrayList<SmartCardStrategyListener>();

	/**
	 * Construct on the card and STM files of the config folder.
	 */
	public IgtSmartCardDatabaseStrategy() {
		// Both files are looked up in the config folder by these names; the test writes its card
		// file under the same name.
		this(UberEnvironment.getConfigFile("igt-smart-card-db.xml"), UberEnvironment.getConfigFile("igt-stm-db.xml"));
	}

	/**
	 * Construct and load the cards of the card file.
	 *
	 * @param theCardFileName the card file.
	 * @param theStmFileName the STM file.
	 */
	public IgtSmartCardDatabaseStrategy(final String theCardFileName, final String theStmFileName) {
		cardFile = new File(theCardFileName);
		stmFileName = theStmFileName;
		// A missing card file leaves the database empty, and no file is written until the first
		// change. A file that cannot be read or holds a bad number makes the constructor throw
		// IllegalStateException.
		if (cardFile.exists()) {
			load();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized List<ScSmartCard> getSmartCards() {
		// The list is a copy, but its cards are the stored objects. Changing one changes the
		// database at once, and the file only on the next save.
		return new ArrayList<ScSmartCard>(cards.values());
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized ScSmartCard getSmartCard(final String theIdNumber) {
		return cards.get(theIdNumber);
	}

	/**
	 * Store an IGT card and write the card file.
	 *
	 * @param theSmartCard the card, an {@link IgtScSmartCardImpl}.
	 */
	public synchronized void saveSmartCard(final ScSmartCard theSmartCard) {
		// A card that is not an IgtScSmartCardImpl fails the cast before anything is stored.
		// Saving an id that is already present replaces the card and keeps its place in the order.
		cards.put(theSmartCard.getIdNumber(), (IgtScSmartCardImpl) theSmartCard);
		changed(theSmartCard, theSmartCard.getIdNumber());
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void deleteSmartCard(final ScSmartCard theSmartCard) {
		// Deleting an unknown card still rewrites the file and tells the listeners.
		cards.remove(theSmartCard.getIdNumber());
		changed(null, theSmartCard.getIdNumber());
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void clearAllSmartCards() {
		// The id numbers are copied first because keySet is a live view that clear would empty.
		// With no cards, the file is still written and no listener is told.
		final String[] idNumbers = cards.keySet().toArray(new String[0]);
		cards.clear();
		changed(null, idNumbers);
	}

	/**
	 * {@inheritDoc}
	 */
	public void addListener(final SmartCardStrategyListener theListener) {
		// This is not synchronized; the copy-on-write list lets a listener be added while another
		// thread notifies.
		listeners.add(theListener);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "IgtSmartCardDatabaseStrategy(" + cardFile + ", " + stmFileName + ")";
	}

	/**
	 * Write the card file once and tell the listeners of each card that changed.
	 *
	 * @param theSmartCard the card, or null where the cards were removed.
	 * @param theIdNumbers the id numbers of the cards that changed.
	 */
	private void changed(final ScSmartCard theSmartCard, final String... theIdNumbers) {
		// The file is written before any listener hears, so a listener that reads it sees the
		// change. Callers hold the lock, so listeners run under it. If writing fails, the map has
		// already changed and no listener is told.
		write();
		for (final String idNumber : theIdNumbers) {
			for (final SmartCardStrategyListener listener : listeners) {
				listener.postSmartCard(idNumber, theSmartCard);
			}
		}
	}

	/**
	 * Load the cards of the card file.
	 */
	private void load() {
		try {
			final NodeList list =
				DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(cardFile).getElementsByTagName(CARD);
			for (int i = 0; i < list.getLength(); i++) {
				final Element element = (Element) list.item(i);
				// A missing attribute reads as an empty string: idNumber becomes "", cardBlocked
				// becomes false, and the two counts fail with NumberFormatException.
				final IgtScSmartCardImpl card = new IgtScSmartCardImpl(element.getAttribute("idNumber"),
					Boolean.parseBoolean(element.getAttribute("cardBlocked")),
					Integer.parseInt(element.getAttribute("transactionId")),
					Integer.parseInt(element.getAttribute("writeCount")));
				// A repeated id number keeps the last card, at the place of the first.
				cards.put(card.getIdNumber(), card);
			}
		} catch (final ParserConfigurationException | SAXException | IOException | NumberFormatException e) {
			throw new IllegalStateException("Could not read the smart card file " + cardFile, e);
		}
	}

	/**
	 * Write all cards to the card file.
	 */
	private void write() {
		try {
			final Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			final Element root = (Element) document.appendChild(document.createElement("smartCards"));
			for (final IgtScSmartCardImpl card : cards.values()) {
				final Element element = (Element) root.appendChild(document.createElement(CARD));
				element.setAttribute("idNumber", card.getIdNumber());
				element.setAttribute("cardBlocked", Boolean.toString(card.getCardBlocked()));
				element.setAttribute("transactionId", Integer.toString(card.getTransactionId()));
				element.setAttribute("writeCount", Integer.toString(card.getWriteCount()));
			}
			final Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			// The whole file is rewritten, indented, on each change.
			transformer.transform(new DOMSource(document), new StreamResult(cardFile));
		} catch (final ParserConfigurationException | TransformerException e) {
			throw new IllegalStateException("Could not write the smart card file " + cardFile, e);
		}
	}
}
