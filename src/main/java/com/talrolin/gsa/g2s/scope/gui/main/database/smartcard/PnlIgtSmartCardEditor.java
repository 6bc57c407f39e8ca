package com.talrolin.gsa.g2s.scope.gui.main.database.smartcard;

import com.radblue.common.gui.common.FontFacade;
import com.radblue.common.gui.common.LabeledControlPanel;
import com.radblue.common.gui.dialogs.InterfaceDialogable;
import com.radblue.gsa.common.smartcard.types.ScSmartCard;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Define a panel to edit the smart cards
 */
public class PnlIgtSmartCardEditor extends JPanel implements InterfaceDialogable {

	/**
	 * Default layout for this panel; each panel has its own, as a layout keeps its panel's children.
	 */
	private final BorderLayout defaultLayout = new BorderLayout(3, 3);

	/**
	 * Automatically generated serial version identifier
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Our title (for the dialog)
	 */
	private final String title;

	/**
	 * The smart card we are editing.
	 */
	private final ScSmartCard smartCard;

	/**
	 * Our id number field.
	 */
	private JTextField idNumber;

	/**
	 * Our card blocked flag.
	 */
	private JCheckBox cardBlocked;

	/**
	 * Construct us.
	 *
	 * @param theSmartCard the smart card record we are editing.
	 * @param theTitle the title for editing.
	 */
	public PnlIgtSmartCardEditor(
			final ScSmartCard theSmartCard, final String theTitle) {
		title = theTitle;
		smartCard = theSmartCard;
		initComponents();
		loadValues();
	}

	/**
	 * {@inheritDoc}
	 */
	public JComponent getMainControl() {
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getPositiveButtonText() {
		return "Save";
	}

	/**
	 * {@inheritDoc}
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean validateControl() {
		if (smartCard != null) {
			// The blocked flag is written back as a string; a null card leaves the fields empty
			// and nothing is saved.
			smartCard.setCardBlocked(Boolean.toString(cardBlocked.isSelected()));
		}
		// for now just say it is cool
		return true;
	}

	/**
	 * Initialise sub-components.
	 */
	private void initComponents() {
		this.setLayout(defaultLayout);
		idNumber = new JTextField();
		// The component names are used as the field labels by LabeledControlPanel.
		idNumber.setName("ID Number : ");
		// The id is shown but cannot be edited, so only the blocked flag can change.
		idNumber.setEditable(false);
		cardBlocked = new JCheckBox();
		cardBlocked.setName("Card Blocked : ");
		add(new LabeledControlPanel(FontFacade.STANDARD, Color.BLUE, new Component[]{idNumber, cardBlocked}));
	}

	/**
	 * Load our display from the smart card.
	 */
	private void loadValues() {
		if (smartCard != null) {
			idNumber.setText(smartCard.getIdNumber());
			cardBlocked.setSelected(smartCard.getCardBlocked());
		}
	}

}
