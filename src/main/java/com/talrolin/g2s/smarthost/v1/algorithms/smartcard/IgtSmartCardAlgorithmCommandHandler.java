/*
 * Answers smart card messages that an EGM sends. If the device profile's application protocol is
 * IGT_SCAP_Rev1, the handler parses the message data as an IGT SCAP report transaction and logs
 * its fields. It then looks the card up through the smart card service API and fills a response
 * transaction with the card's blocked flag, state and response code. It logs that response and
 * sends it back as a SmartCardHostMsg notification. Messages for any other protocol go to the
 * superclass. Log entries are built as IGT SCAP entries, with the card cast to IgtScSmartCard.
 */
package com.talrolin.g2s.smarthost.v1.algorithms.smartcard;

import com.talrolin.gsa.g2s.common.smartcard.scap.igt.IgtScapReportTransaction;
import com.talrolin.gsa.g2s.common.smartcard.scap.igt.IgtScapReportTransactionResponse;
import com.talrolin.gsa.g2s.common.smartcard.scap.igt.types.IgtScapCardState;
import com.talrolin.gsa.g2s.common.smartcard.scap.igt.types.IgtScapLogEntryImpl;
import com.talrolin.gsa.g2s.common.smartcard.scap.igt.types.IgtScapResponseCode;
import com.talrolin.gsa.g2s.common.smartcard.types.IgtScSmartCard;
import com.talrolin.gsa.g2s.common.smartcard.types.IgtScSmartCardImpl;
import com.radblue.g2s.smarthost.v1.algorithms.smartcard.SmartCardAlgorithmCommandHandler;
import com.radblue.gsa.common.smartcard.services.SmartCardServiceApi;
import com.radblue.gsa.common.smartcard.types.ScLogEntry;
import com.radblue.gsa.common.smartcard.types.ScSmartCard;
import com.radblue.gsa.g2s.commands.smartcard.SmartCardHostMsg;
import com.radblue.gsa.g2s.commands.smartcard.SmartCardSmartCardMsg;
import com.radblue.gsa.g2s.core.enums.ScDirection;
import com.radblue.gsa.g2s.core.types.G2sAmount;
import com.radblue.gsa.g2s.devices.SmartCardDevice;
import com.radblue.gsa.g2s.transport.commsmanager.G2sCommsManager;

public class IgtSmartCardAlgorithmCommandHandler extends SmartCardAlgorithmCommandHandler {
    /**
     * A tab, then the label right-aligned in 26 characters, then the value left-aligned in 20. For
     * example, "Card ID" (7 characters) gets 19 leading spaces.
     */
    private static final String TRANSACTION_FORMAT = "\t%26s = %-20s";

    public IgtSmartCardAlgorithmCommandHandler(IgtSmartCardAlgorithm algorithm, SmartCardServiceApi api) {
        super(algorithm, api);
    }

    /**
     * The protocol check compares the string itself, so a null protocol falls to the superclass
     * instead of throwing.
     */
    @Override
    public void smartCardSmartCardMsg(SmartCardDevice device, G2sCommsManager commsManager, SmartCardSmartCardMsg request) {

        // Make sure we are on the right protocol.
        if ("IGT_SCAP_Rev1".equals(device.getProfile().getSmartCardAppProtocol())) {
            infof("The EGM is sending an IGT smart card msg %s for %s.", request.getHint(), device);

            // De-marshal this transaction.
            try {
                // Parsing the raw bytes may throw; that exception and any other one raised later
                // in this block reach the catch below, and no reply is sent.
                IgtScapReportTransaction reportTransaction = IgtScapReportTransaction.newInstance(request.getMessageData());
                dumpTransactionReport(reportTransaction);
                // A mismatch is only a warning. The card lookup uses the report's card ID, while
                // the reply below carries the request's idNumber.
                if (!reportTransaction.getCardId().equals(request.getIdNumber())) {
                    warnf("The IGT SCAP REPORT Transaction is for Card ID %s but the smartCardMsg.idNumber is %s.",
                          reportTransaction.getCardId(), request.getIdNumber());
                }

                // Need to respond with a transaction response.
                IgtScapReportTransactionResponse responseTransaction = new IgtScapReportTransactionResponse(reportTransaction);

                // Get the smart card from persistent data so we can send the status along.
                ScSmartCard smartCard = getSmartCardServiceApi().getSmartCard(reportTransaction.getCardId());
                // A null result means the service holds no card for the report's card ID.
                if (smartCard != null) {
                    try {
                        // Card types other than IgtScSmartCardImpl fail this cast. The exception
                        // is swallowed so the reply is still built, just without copying the
                        // transaction ID and write count.
                        IgtScSmartCardImpl igtScSmartCard = (IgtScSmartCardImpl) smartCard;
                        igtScSmartCard.setTransactionId(reportTransaction.getCardTransactionId());
                        igtScSmartCard.setWriteCount(reportTransaction.getWriteCount());
                    } catch (Exception ignore) {
                        // Not an IGT smart card implementation.
                    }

                    // Card was found.
                    responseTransaction.cardBlocked(smartCard.getCardBlocked());
                    // The blocked flag drives both fields: a blocked card gives CLOSED and
                    // CARD_DISABLED, an unblocked one gives ISSUED and SUCCESS.
                    responseTransaction.cardState(smartCard.getCardBlocked() ? IgtScapCardState.SMARTCARD_STATE_CLOSED : IgtScapCardState.SMARTCARD_STATE_ISSUED);
                    responseTransaction.responseCode(smartCard.getCardBlocked() ? IgtScapResponseCode.SMARTCARD_CARD_DISABLED : IgtScapResponseCode.SMARTCARD_SUCCESS);
                }
                else {
                    // No card was found.
                    warnf("Could not find smart card in persistent storage.  Disabling smart card.");
                    // An unknown card is answered as if it were blocked: blocked true, state
                    // CLOSED, response code CARD_NOT_FOUND.
                    responseTransaction.cardBlocked(true);
                    responseTransaction.cardState(IgtScapCardState.SMARTCARD_STATE_CLOSED);
                    responseTransaction.responseCode(IgtScapResponseCode.SMARTCARD_CARD_NOT_FOUND);
                }

                // Dump the transaction.
                dumpTransactionResponse(responseTransaction);

                // Create a smart card host msg.
                SmartCardHostMsg response = new SmartCardHostMsg(device, request.getIdNumber(), responseTransaction.getHostMsgHint(), responseTransaction.toByteArray());
                // The host msg pairs the request's idNumber with the response's hint and its
                // serialised bytes, and is sent as a notification.
                infof("Sending an IGT host msg %s response for %s.", response.getHint(), device);
                sendNotification(response);

            } catch (Exception e) {
                // Only logged; the EGM receives no host msg for this request.
                errorf(e, "Could not de-marshal IGT SCAP Report Transaction");
            }
        }
        else {
            // Non-IGT protocols keep the base handling unchanged.
            super.smartCardSmartCardMsg(device, commsManager, request);
        }
    }

    /**
     * The card is cast to IgtScSmartCard, so passing another card type throws ClassCastException
     * here. The last constructor argument is always null.
     */
    @Override
    protected ScLogEntry createLogEntry(final ScSmartCard smartCard, final long number,
                                        final ScDirection direction, final String entity,
                                        final G2sAmount reqAmt, final G2sAmount transAmt,
                                        final ScLogEntry.Exception exception) {
        return new IgtScapLogEntryImpl(number, direction, entity, reqAmt, transAmt, exception, (IgtScSmartCard) smartCard, null);
    }

    /**
     * Logs each response field on its own line using TRANSACTION_FORMAT, with a header line first.
     */
    private void dumpTransactionResponse(IgtScapReportTransactionResponse responseTransaction) {
        infof("--- Transaction Response ---");
        infof(TRANSACTION_FORMAT, "Message Type", responseTransaction.getMessageType());
        infof(TRANSACTION_FORMAT, "Card ID", responseTransaction.getCardId());
        infof(TRANSACTION_FORMAT, "Card Blocked", responseTransaction.isCardBlocked());
        infof(TRANSACTION_FORMAT, "Card State", responseTransaction.getCardState());
        infof(TRANSACTION_FORMAT, "Request Reference", responseTransaction.getRequestReference());
        infof(TRANSACTION_FORMAT, "Response Code", responseTransaction.getResponseCode());
    }

    /**
     * Logs every parsed report field before the card lookup, so the values are recorded even if
     * later steps fail.
     */
    private void dumpTransactionReport(IgtScapReportTransaction reportTransaction) {
        infof("--- Transaction Report ---");
        infof(TRANSACTION_FORMAT, "Message Type", reportTransaction.getMessageType());
        infof(TRANSACTION_FORMAT, "Card ID", reportTransaction.getCardId());
        infof(TRANSACTION_FORMAT, "Acting Client Type", reportTransaction.getActingClientType());
        infof(TRANSACTION_FORMAT, "Acting Client ID", reportTransaction.getActingClientId());
        infof(TRANSACTION_FORMAT, "Transaction Type", reportTransaction.getTransactionType());
        infof(TRANSACTION_FORMAT, "Transaction Disposition", reportTransaction.isTransactionDisposition());
        infof(TRANSACTION_FORMAT, "Transaction Date Time", reportTransaction.getTransactionDateTime());
        // Amount and balance fields are labelled as cents, as the report getters return them.
        infof(TRANSACTION_FORMAT, "Transaction Amount (cents)", reportTransaction.getTransactionAmount());
        infof(TRANSACTION_FORMAT, "Card Transaction ID", reportTransaction.getCardTransactionId());
        infof(TRANSACTION_FORMAT, "STM Serial Number", reportTransaction.getStmSerialNumber());
        infof(TRANSACTION_FORMAT, "STM Transaction ID", reportTransaction.getStmTransactionId());
        infof(TRANSACTION_FORMAT, "Node Meter Movement", reportTransaction.getNodeMeterMovement());
        infof(TRANSACTION_FORMAT, "Current Balance (cents)", reportTransaction.getCurrentBalance());
        infof(TRANSACTION_FORMAT, "Prior Balance (cents)", reportTransaction.getPriorBalance());
        infof(TRANSACTION_FORMAT, "Card Reported", reportTransaction.isCardReported());
        infof(TRANSACTION_FORMAT, "Terminal Reported", reportTransaction.isTerminalReported());
        infof(TRANSACTION_FORMAT, "Last Transaction", reportTransaction.isLastTransaction());
        infof(TRANSACTION_FORMAT, "Current Balance (cents)", reportTransaction.getCurrentBalance());
        infof(TRANSACTION_FORMAT, "Write Count", reportTransaction.getWriteCount());
        infof(TRANSACTION_FORMAT, "Request Reference", reportTransaction.getRequestReference());
        infof(TRANSACTION_FORMAT, "Status Code", reportTransaction.getStatusCode());
    }
}
