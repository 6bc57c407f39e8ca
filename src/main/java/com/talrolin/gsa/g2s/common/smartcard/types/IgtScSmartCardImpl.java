package com.talrolin.gsa.g2s.common.smartcard.types;

/**
 * The record of one IGT smart card in the smart card database.
 */
public class IgtScSmartCardImpl implements IgtScSmartCard {

	/**
	 * The id number of the card.
	 */
	private final String idNumber;

	/**
	 * Whether the card is blocked.
	 */
	private boolean cardBlocked;

	/**
	 * The card transaction id of the last report.
	 */
	private int transactionId;

	/**
	 * The write count of the last report.
	 */
	private int writeCount;

	/**
	 * Construct a card record.
	 *
	 * @param theIdNumber the id number of the card.
	 * @param isCardBlocked whether the card is blocked.
	 * @param theTransactionId the card transaction id of the last report.
	 * @param theWriteCount the write count of the last report.
	 */
	public IgtScSmartCardImpl(final String theIdNumber, final boolean isCardBlocked, final int theTransactionId,
			final int theWriteCount) {
		// idNumber has no setter; the database keys its map and its file entries by it.
		idNumber = theIdNumber;
		cardBlocked = isCardBlocked;
		transactionId = theTransactionId;
		writeCount = theWriteCount;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getIdNumber() {
		return idNumber;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean getCardBlocked() {
		return cardBlocked;
	}

	/**
	 * Block or unblock the card.
	 *
	 * @param theCardBlocked "true" to block the card, anything else to unblock it.
	 */
	public void setCardBlocked(final String theCardBlocked) {
		// Only "true", in any case, blocks the card; null, "yes" or "1" unblock it.
		cardBlocked = Boolean.parseBoolean(theCardBlocked);
	}

	/**
	 * {@inheritDoc}
	 */
	public int getTransactionId() {
		return transactionId;
	}

	/**
	 * @param theTransactionId the card transaction id of the last report.
	 */
	public void setTransactionId(final int theTransactionId) {
		// The setters change only this object; the database file is written on the next
		// saveSmartCard.
		transactionId = theTransactionId;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getWriteCount() {
		return writeCount;
	}

	/**
	 * @param theWriteCount the write count of the last report.
	 */
	public void setWriteCount(final int theWriteCount) {
		writeCount = theWriteCount;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "IgtScSmartCard(" + idNumber + ", blocked=" + cardBlocked + ", transactionId=" + transactionId
			+ ", writeCount=" + writeCount + ")";
	}
}
