package com.talrolin.gsa.g2s.common.smartcard.scap.igt;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Instant;

/**
 * The IGT SCAP report transaction that an EGM sends as the message data of a smartCardMsg.
 * <p>
 * Its bytes, big-endian, in this order: message type (1 byte, {@link #MESSAGE_TYPE}), card id
 * (1 byte length, then that many ASCII bytes), acting client type (1), acting client id (4),
 * transaction type (1), transaction disposition (1, 0 = false), transaction date time (8, epoch
 * milliseconds), transaction amount (8, cents), card transaction id (4), STM serial number (4), STM
 * transaction id (4), node meter movement (8), current balance (8, cents), prior balance (8, cents),
 * card reported (1), terminal reported (1), last transaction (1), write count (4), request
 * reference (4), status code (1).
 */
public final class IgtScapReportTransaction {

	/**
	 * The message type of a report transaction.
	 */
	public static final int MESSAGE_TYPE = 0x01;

	/** The message type. */
	private final int messageType;
	/** The card id. */
	private final String cardId;
	/** The acting client type. */
	private final int actingClientType;
	/** The acting client id. */
	private final int actingClientId;
	/** The transaction type. */
	private final int transactionType;
	/** The transaction disposition. */
	private final boolean transactionDisposition;
	/** The transaction date time. */
	private final Instant transactionDateTime;
	/** The transaction amount in cents. */
	private final long transactionAmount;
	/** The card transaction id. */
	private final int cardTransactionId;
	/** The STM serial number. */
	private final int stmSerialNumber;
	/** The STM transaction id. */
	private final int stmTransactionId;
	/** The node meter movement. */
	private final long nodeMeterMovement;
	/** The current balance in cents. */
	private final long currentBalance;
	/** The prior balance in cents. */
	private final long priorBalance;
	/** Whether the card reported. */
	private final boolean cardReported;
	/** Whether the terminal reported. */
	private final boolean terminalReported;
	/** Whether this is the last transaction. */
	private final boolean lastTransaction;
	/** The write count of the card. */
	private final int writeCount;
	/** The request reference. */
	private final int requestReference;
	/** The status code. */
	private final int statusCode;

	/**
	 * Read a report transaction.
	 *
	 * @param theIn the bytes, at the message type.
	 */
	private IgtScapReportTransaction(final ByteBuffer theIn) {
		// Bytes are masked with 0xFF so they read unsigned, 0 to 255. The message type is checked
		// before anything else, so data of another type fails with IllegalArgumentException rather
		// than a short read.
		messageType = theIn.get() & 0xFF;
		if (messageType != MESSAGE_TYPE) {
			throw new IllegalArgumentException(String.format("Message type 0x%02X is not a report transaction", messageType));
		}
		// The length byte allows card ids of 0 to 255 bytes. The fixed fields take 73 bytes, so a
		// report with a four-byte id is 77 bytes long. Anything shorter ends in
		// BufferUnderflowException.
		final byte[] id = new byte[theIn.get() & 0xFF];
		theIn.get(id);
		// Bytes outside ASCII decode to the replacement character.
		cardId = new String(id, StandardCharsets.US_ASCII);
		actingClientType = theIn.get() & 0xFF;
		// Four- and eight-byte fields are read big-endian, the ByteBuffer default, and signed: an
		// id of 0x80000000 or more comes out negative.
		actingClientId = theIn.getInt();
		transactionType = theIn.get() & 0xFF;
		// Any nonzero byte counts as true, not only 1; the same holds for the three flags below.
		transactionDisposition = theIn.get() != 0;
		transactionDateTime = Instant.ofEpochMilli(theIn.getLong());
		transactionAmount = theIn.getLong();
		cardTransactionId = theIn.getInt();
		stmSerialNumber = theIn.getInt();
		stmTransactionId = theIn.getInt();
		nodeMeterMovement = theIn.getLong();
		currentBalance = theIn.getLong();
		priorBalance = theIn.getLong();
		cardReported = theIn.get() != 0;
		terminalReported = theIn.get() != 0;
		lastTransaction = theIn.get() != 0;
		writeCount = theIn.getInt();
		requestReference = theIn.getInt();
		// Bytes after the status code are never read and are ignored.
		statusCode = theIn.get() & 0xFF;
	}

	/**
	 * Decode a report transaction.
	 *
	 * @param theData the message data of a smartCardMsg.
	 * @return the report transaction.
	 * @throws IllegalArgumentException if the data is of another message type.
	 * @throws java.nio.BufferUnderflowException if the data is too short.
	 */
	public static IgtScapReportTransaction newInstance(final byte[] theData) {
		// Every field is copied out while reading, so changing theData afterwards does not change
		// the result. The fields must be read in the order of the class comment; moving one shifts
		// every field after it.
		return new IgtScapReportTransaction(ByteBuffer.wrap(theData));
	}

	/** @return the message type. */
	public int getMessageType() {
		return messageType;
	}

	/** @return the card id. */
	public String getCardId() {
		return cardId;
	}

	/** @return the acting client type. */
	public int getActingClientType() {
		return actingClientType;
	}

	/** @return the acting client id. */
	public int getActingClientId() {
		return actingClientId;
	}

	/** @return the transaction type. */
	public int getTransactionType() {
		return transactionType;
	}

	/** @return the transaction disposition. */
	public boolean isTransactionDisposition() {
		return transactionDisposition;
	}

	/** @return the transaction date time. */
	public Instant getTransactionDateTime() {
		return transactionDateTime;
	}

	/** @return the transaction amount in cents. */
	public long getTransactionAmount() {
		return transactionAmount;
	}

	/** @return the card transaction id. */
	public int getCardTransactionId() {
		return cardTransactionId;
	}

	/** @return the STM serial number. */
	public int getStmSerialNumber() {
		return stmSerialNumber;
	}

	/** @return the STM transaction id. */
	public int getStmTransactionId() {
		return stmTransactionId;
	}

	/** @return the node meter movement. */
	public long getNodeMeterMovement() {
		return nodeMeterMovement;
	}

	/** @return the current balance in cents. */
	public long getCurrentBalance() {
		return currentBalance;
	}

	/** @return the prior balance in cents. */
	public long getPriorBalance() {
		return priorBalance;
	}

	/** @return whether the card reported. */
	public boolean isCardReported() {
		return cardReported;
	}

	/** @return whether the terminal reported. */
	public boolean isTerminalReported() {
		return terminalReported;
	}

	/** @return whether this is the last transaction. */
	public boolean isLastTransaction() {
		return lastTransaction;
	}

	/** @return the write count of the card. */
	public int getWriteCount() {
		return writeCount;
	}

	/** @return the request reference. */
	public int getRequestReference() {
		return requestReference;
	}

	/** @return the status code. */
	public int getStatusCode() {
		return statusCode;
	}
}
