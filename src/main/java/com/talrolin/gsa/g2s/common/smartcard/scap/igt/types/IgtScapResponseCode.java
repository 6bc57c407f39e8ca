package com.talrolin.gsa.g2s.common.smartcard.scap.igt.types;

/**
 * The outcome that the host tells the EGM in an IGT SCAP response, with its byte on the wire.
 */
public enum IgtScapResponseCode {

	/**
	 * The card is known and may be used.
	 */
	SMARTCARD_SUCCESS(0x00),

	/**
	 * The card is known but blocked.
	 */
	SMARTCARD_CARD_DISABLED(0x01),

	/**
	 * The card is not in the smart card database.
	 */
	SMARTCARD_CARD_NOT_FOUND(0x02);

	/**
	 * The byte on the wire.
	 */
	private final byte code;

	/**
	 * @param theCode the byte on the wire.
	 */
	IgtScapResponseCode(final int theCode) {
		// The code is cast to one byte, the last byte of the response, so it must stay within 0x00
		// to 0xFF.
		code = (byte) theCode;
	}

	/**
	 * @return the byte on the wire.
	 */
	public byte getCode() {
		return code;
	}
}
