package com.talrolin.gsa.g2s.common.smartcard.scap.igt.types;

/**
 * The state of a card that the host tells the EGM in an IGT SCAP response, with its byte on the wire.
 */
public enum IgtScapCardState {

	/**
	 * The card is issued and may be used.
	 */
	SMARTCARD_STATE_ISSUED(0x01),

	/**
	 * The card is closed and may not be used.
	 */
	SMARTCARD_STATE_CLOSED(0x02);

	/**
	 * The byte on the wire.
	 */
	private final byte code;

	/**
	 * @param theCode the byte on the wire.
	 */
	IgtScapCardState(final int theCode) {
		// The code is cast to one byte, the card state field of the response, so it must stay
		// within 0x00 to 0xFF.
		code = (byte) theCode;
	}

	/**
	 * @return the byte on the wire.
	 */
	public byte getCode() {
		return code;
	}
}
