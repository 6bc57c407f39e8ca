package com.talrolin.gsa.g2s.common.smartcard.scap.igt.types;

import com.talrolin.gsa.g2s.common.smartcard.scap.igt.IgtScapReportTransaction;
import com.talrolin.gsa.g2s.common.smartcard.types.IgtScSmartCard;
import com.radblue.gsa.common.smartcard.types.ScLogEntry;
import com.radblue.gsa.g2s.core.enums.ScDirection;
import com.radblue.gsa.g2s.core.types.G2sAmount;

/**
 * An entry of an IGT smart card's log.
 */
public class IgtScapLogEntryImpl implements ScLogEntry {

	/**
	 * The number of the entry.
	 */
	private final long number;

	/**
	 * Which way the logged message went.
	 */
	private final ScDirection direction;

	/**
	 * Who took part.
	 */
	private final String entity;

	/**
	 * The amount requested.
	 */
	private final G2sAmount requestAmount;

	/**
	 * The amount transferred.
	 */
	private final G2sAmount transferAmount;

	/**
	 * What went wrong, if anything.
	 */
	private final ScLogEntry.Exception exception;

	/**
	 * The card.
	 */
	private final IgtScSmartCard smartCard;

	/**
	 * The report transaction that the entry is for, if any.
	 */
	private final IgtScapReportTransaction reportTransaction;

	/**
	 * Construct a log entry.
	 *
	 * @param theNumber the number of the entry.
	 * @param theDirection which way the logged message went.
	 * @param theEntity who took part.
	 * @param theRequestAmount the amount requested.
	 * @param theTransferAmount the amount transferred.
	 * @param theException what went wrong, if anything.
	 * @param theSmartCard the card.
	 * @param theReportTransaction the report transaction that the entry is for, if any.
	 */
	public IgtScapLogEntryImpl(final long theNumber, final ScDirection theDirection, final String theEntity,
			final G2sAmount theRequestAmount, final G2sAmount theTransferAmount, final ScLogEntry.Exception theException,
			final IgtScSmartCard theSmartCard, final IgtScapReportTransaction theReportTransaction) {
		// All fields are set here once and never change. Nothing checks them, so the exception and
		// report transaction may be null, and so may the rest.
		number = theNumber;
		direction = theDirection;
		entity = theEntity;
		requestAmount = theRequestAmount;
		transferAmount = theTransferAmount;
		exception = theException;
		smartCard = theSmartCard;
		reportTransaction = theReportTransaction;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// Null fields print as "null". The number, direction and entity lead the text in that
		// order, and the host test matches that start, so reordering them breaks the test.
		return "IgtScapLogEntryImpl(" + number + ", " + direction + ", " + entity + ", requested " + requestAmount
			+ ", transferred " + transferAmount + ", exception " + exception + ", " + smartCard + ", report "
			+ reportTransaction + ")";
	}
}
