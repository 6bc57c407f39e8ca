// Stand-in for the host: the API of the smart card service, which a strategy implements.
package com.radblue.gsa.common.smartcard.services;

import com.radblue.gsa.common.smartcard.types.ScSmartCard;

import java.util.List;

public interface SmartCardServiceApi {
	List<ScSmartCard> getSmartCards();

	ScSmartCard getSmartCard(String theIdNumber);

	void saveSmartCard(ScSmartCard theSmartCard);

	void deleteSmartCard(ScSmartCard theSmartCard);

	void clearAllSmartCards();

	void addListener(SmartCardStrategyListener theListener);
}
