/*
 * Shows the cards held by a SmartCardServiceApi in a table and lets the user edit one, delete one
 * or delete all of them. Each action and the service's log entry, card and transfer callbacks end
 * by reloading, which copies every card from the service into a fresh list for the table. The
 * constructor needs a fixed order: build the table, load it, then listen. Editing opens a
 * PnlIgtSmartCardEditor dialog on the selected record, and only a positive result saves it.
 */
package com.talrolin.gsa.g2s.scope.gui.main.database.smartcard;

import com.talrolin.gsa.g2s.common.smartcard.types.IgtScSmartCard;
import com.jidesoft.dialog.ButtonPanel;
import com.radblue.common.gui.buttons.ButtonFacade;
import com.radblue.common.gui.common.FontFacade;
import com.radblue.common.gui.common.RadBlueButtonFactory;
import com.radblue.common.gui.dialogs.DialogFacade;
import com.radblue.common.gui.dialogs.DlgGenericDialog;
import com.radblue.common.gui.layout.LayoutHelper;
import com.radblue.common.gui.tables.PnlBasicTable;
import com.radblue.gsa.common.smartcard.services.SmartCardServiceApi;
import com.radblue.gsa.common.smartcard.services.SmartCardStrategyListener;
import com.radblue.gsa.common.smartcard.types.ScLogEntry;
import com.radblue.gsa.common.smartcard.types.ScSmartCard;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Manage the display of all Smart Cards
 */
public final class PnlIgtSmartCards extends JPanel implements ActionListener, SmartCardStrategyListener {

	/**
	 * Auto-generated version identifier.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The api for accessing the smart cards.
	 */
	private final SmartCardServiceApi api;

	/**
	 * Our table of smart cards.
	 */
	private PnlBasicTable table;

	/**
	 * Build us.
	 *
	 * @param theApi our api to access the smart cards.
	 */
	public PnlIgtSmartCards(final SmartCardServiceApi theApi) {
		api = theApi;
		// initComponents must come before loadRecords, because loadRecords writes into the table
		// that initComponents creates; swapped, the load would hit a null table.
		initComponents();
		loadRecords();
		// The listener is added last, so no service callback can reach loadRecords before the
		// table exists.
		api.addListener(this);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void actionPerformed(final ActionEvent evt) {
		// 110 is the stock edit button id, 109 the stock delete button id
		if (ButtonFacade.isMatch(evt.getSource(), 110)) {
			editSmartCard();
		} else if (ButtonFacade.isMatch(evt.getSource(), 109)) {
			deleteSmartCard();
		} else if (RadBlueButtonFactory.DELETE.isMatched(evt)) {
			// Delete All is matched through the factory's DELETE entry rather than a stock id;
			// events from any other source match none of the three tests and are ignored.
			deleteAllSmartCards();
		}
	}

	/**
	 * A new log entry may change what the table shows, so the whole list is rebuilt from the
	 * service rather than one row being patched.
	 */
	public void postLogEntry(final ScSmartCard smartCard, final ScLogEntry entry) {
		loadRecords();
	}

	public void postSmartCard(final String idNumber, final ScSmartCard smartCard) {
		loadRecords();
	}

	public void postTransferResult(final ScSmartCard smartCard, final ScSmartCard.ScTransferResult result) {
		// Transfer results refresh the table the same way as card and log posts.
		loadRecords();
	}

	/**
	 * Variable updates are ignored, so the table is not reloaded for them.
	 */
	public void postVariable(final ScSmartCard smartCard, final String varName, final String varValue) {
	}

	////////////////////////////////////////////////////////////////////////////
	//  Actions from the buttons and stuff.
	////////////////////////////////////////////////////////////////////////////

	/**
	 * Edit the given smart card.
	 */
	protected void editSmartCard() {
		// With no row selected the user is told so, and the method returns before reading the
		// selection.
		if (!table.isSomethingSelected()) {
			DialogFacade.showInformational(this, "Please select a Smart Card to edit", "No record selected");
			return;
		}
		final ScSmartCard record = (ScSmartCard) table.getTable().getSelectedObject();
		final DlgGenericDialog dlg = new DlgGenericDialog(new PnlIgtSmartCardEditor(record, "Edit Smart Card"));
		dlg.loadAndGo(this);
		// Only a positive dialog result sends the record to saveSmartCard; the table is reloaded
		// either way.
		if (dlg.isResultPositive()) {
			api.saveSmartCard(record);
		}
		loadRecords();
	}

	/**
	 * Delete all of the smart cards
	 */
	private void deleteAllSmartCards() {
		// Nothing is cleared unless the user confirms; with a null api the question is still asked
		// but nothing follows.
		if (DialogFacade.askQuestion(this, "Are you sure you want to delete all Smart Cards?", "Delete All")) {
			if (api != null) {
				api.clearAllSmartCards();
				loadRecords();
			}
		}
	}

	/**
	 * Delete the given smart card.
	 */
	private void deleteSmartCard() {
		if (!table.isSomethingSelected()) {
			DialogFacade.showInformational(this, "Please select a Smart Card to delete", "No record selected");
			return;
		}

		if (DialogFacade.askQuestion(this, "Are you sure you want to delete selected Smart Card?", "Delete Smart Card")) {
			if (api != null) {
				// The selected record is read only after the user confirms.
				final ScSmartCard smartCard = (ScSmartCard) table.getTable().getSelectedObject();
				api.deleteSmartCard(smartCard);
				loadRecords();
			}
		}
	}

	////////////////////////////////////////////////////////////////////////////
	//  Private methods.
	////////////////////////////////////////////////////////////////////////////

	/**
	 * Initialise the components in this panel
	 */
	private void initComponents() {
		this.setLayout(new BorderLayout());

		final ButtonPanel butControls = LayoutHelper.makeButtonPanel(new Component[]{
				ButtonFacade.getStockJideButtonById(110, this, "Edit", "Edit Smart Card"),
				ButtonFacade.getStockJideButtonById(109, this, "Delete", "Delete Smart Card"),
				RadBlueButtonFactory.DELETE.getInstance("Delete All", this)});

		final JLabel jlblTitle = new JLabel("Smart Cards", SwingConstants.CENTER);
		jlblTitle.setFont(FontFacade.BIG_BOLD);
		jlblTitle.setForeground(Color.BLUE);

		table = new PnlBasicTable(IgtScSmartCard.class, null);
		table.getTable().setMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(final MouseEvent me) {
				// A click count of 2 opens the same editor as the Edit button; other click counts
				// do nothing here.
				if (me.getClickCount() == 2) {
					editSmartCard();
				}
			}
		});
		this.add(LayoutHelper.addTitledBorderTo("", LayoutHelper.pinToTheWestAndCenter(butControls, jlblTitle)),
				BorderLayout.NORTH);
		this.add(table);
	}

	/**
	 * Load all of the records for the smart cards.
	 */
	private void loadRecords() {
		// Each call hands the table a newly built list, so changes made through the service show
		// up after the next reload.
		table.setList(toList());
	}

	/**
	 * Build a list of all of the smart cards from the api.
	 *
	 * @return the list of smart cards we have.
	 */
	private List<ScSmartCard> toList() {
		final List<ScSmartCard> smartCards = new ArrayList<ScSmartCard>();
		// With no api the table gets an empty list instead of failing.
		if (api == null) {
			return smartCards;
		}
		// Copies the cards into a new ArrayList, so the table holds its own list rather than the
		// collection getSmartCards returns.
		for (final ScSmartCard smartCard : api.getSmartCards()) {
			smartCards.add(smartCard);
		}
		return smartCards;
	}
}
