package com.talrolin.gsa.g2s.common.smartcard.types;

import com.radblue.gsa.common.smartcard.types.ScSmartCard;

/**
 * An IGT smart card: a smart card that also carries what the EGM last reported of it.
 */
public interface IgtScSmartCard extends ScSmartCard {

	/**
	 * @return the card transaction id of the last IGT SCAP report for this card.
	 */
	int getTransactionId();

	/**
	 * @return how often the card has been written, as the last IGT SCAP report says.
	 */
	int getWriteCount();
}
