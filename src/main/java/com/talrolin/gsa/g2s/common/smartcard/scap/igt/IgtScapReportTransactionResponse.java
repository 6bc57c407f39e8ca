package com.talrolin.gsa.g2s.common.smartcard.scap.igt;

import com.talrolin.gsa.g2s.common.smartcard.scap.igt.types.IgtScapCardState;
import com.talrolin.gsa.g2s.common.smartcard.scap.igt.types.IgtScapResponseCode;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * The IGT SCAP response that the host sends to a report transaction as the message data of a hostMsg.
 * <p>
 * Its bytes, big-endian, in this order: message type (1 byte, {@link #MESSAGE_TYPE}), card id
 * (1 byte length, then that many ASCII bytes), card blocked (1, 0 = false), card state (1, see
 * {@link IgtScapCardState}), request reference (4), response code (1, see {@link IgtScapResponseCode}).
 */
public final class IgtScapReportTransactionResponse {

	/**
	 * The message type of a report transaction response.
	 */
	public static final int MESSAGE_TYPE = 0x81;

	/**
	 * The hint of the hostMsg that carries the response.
	 */
	private static final String HOST_MSG_HINT = "IGT_SCAP_ReportTransactionResponse";

	/**
	 * The card id of the report.
	 */
	private final String cardId;

	/**
	 * The request reference of the report.
	 */
	private final int requestReference;

	/**
	 * Whether the card is blocked.
	 */
	private boolean cardBlocked;

	/**
	 * The state of the card.
	 */
	private IgtScapCardState cardState;

	/**
	 * The outcome.
	 */
	private IgtScapResponseCode responseCode;

	/**
	 * Construct the response to a report.
	 *
	 * @param theReport the report we answer.
	 */
	public IgtScapReportTransactionResponse(final IgtScapReportTransaction theReport) {
		// The card id and request reference are echoed from the report; the host fills in the rest
		// through the setters. cardBlocked is false until it is set.
		cardId = theReport.getCardId();
		requestReference = theReport.getRequestReference();
	}

	/**
	 * @param isCardBlocked whether the card is blocked.
	 */
	public void cardBlocked(final boolean isCardBlocked) {
		cardBlocked = isCardBlocked;
	}

	/**
	 * @param theCardState the state of the card.
	 */
	public void cardState(final IgtScapCardState theCardState) {
		cardState = theCardState;
	}

	/**
	 * @param theResponseCode the outcome.
	 */
	public void responseCode(final IgtScapResponseCode theResponseCode) {
		responseCode = theResponseCode;
	}

	/** @return the message type. */
	public int getMessageType() {
		return MESSAGE_TYPE;
	}

	/** @return the card id. */
	public String getCardId() {
		return cardId;
	}

	/** @return whether the card is blocked. */
	public boolean isCardBlocked() {
		return cardBlocked;
	}

	/** @return the state of the card. */
	public IgtScapCardState getCardState() {
		return cardState;
	}

	/** @return the request reference. */
	public int getRequestReference() {
		return requestReference;
	}

	/** @return the outcome. */
	public IgtScapResponseCode getResponseCode() {
		return responseCode;
	}

	/** @return the hint of the hostMsg that carries the response. */
	public String getHostMsgHint() {
		return HOST_MSG_HINT;
	}

	/**
	 * Encode the response.
	 *
	 * @return its bytes.
	 */
	public byte[] toByteArray() {
		// cardState and responseCode start null and must be set before encoding, or this throws
		// NullPointerException. Characters outside ASCII become '?'.
		final byte[] id = cardId.getBytes(StandardCharsets.US_ASCII);
		// Nine fixed bytes plus the id: type, length, blocked, state, four bytes of reference and
		// the code. A card id of "1001" gives 13 bytes.
		return ByteBuffer.allocate(9 + id.length).put((byte) MESSAGE_TYPE).put((byte) id.length).put(id)
			.put((byte) (cardBlocked ? 1 : 0)).put(cardState.getCode()).putInt(requestReference)
			.put(responseCode.getCode()).array();
	}
}
