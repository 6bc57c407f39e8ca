/*
 * Recognises a fixed set of IGT smart card event codes and plugs an IGT-specific command handler
 * into the generic smart card algorithm. Both constructors let the superclass set up first, then
 * create the event-code set and fill it. wantsEvent filters incoming event reports against that
 * set, and registerCommandHandlers installs the handler that answers IGT report messages through
 * the smart card service API.
 */
package com.talrolin.g2s.smarthost.v1.algorithms.smartcard;

import com.radblue.g2s.smarthost.v1.algorithms.smartcard.SmartCardAlgorithm;
import com.radblue.g2s.smarthost.v1.egm.CoreSmartHostEgm;
import com.radblue.gsa.common.smartcard.services.SmartCardServiceApi;
import com.radblue.gsa.g2s.commands.eventhandler.EventHandlerEventReport;

import java.util.Set;

import uber.prime.utils.ClassUtil;
import uber.prime.utils.CollectionUtil;

/**
 * Smart card algorithm for the IGT smart card events and messages.
 */
public class IgtSmartCardAlgorithm extends SmartCardAlgorithm {

    //
    // Instance Variables
    //

    private final Set<String> eventsOfInterest;

    //
    // Construction
    //

    @ClassUtil.NewInstanceConstructor
    public IgtSmartCardAlgorithm(IgtSmartCardAlgorithmConfig config, CoreSmartHostEgm egm) {
        super(config, egm);
        // The field is final, so each constructor must create the set before
        // populateEventsOfInterest fills it.
        this.eventsOfInterest = CollectionUtil.newSet("eventsOfInterest", String.class);
        populateEventsOfInterest();
    }

    /**
     * Same as the other constructor, but hands an explicit service API to the superclass instead
     * of leaving it to the superclass's default.
     */
    public IgtSmartCardAlgorithm(IgtSmartCardAlgorithmConfig config, CoreSmartHostEgm egm, SmartCardServiceApi smartCardServiceApi) {
        super(config, egm, smartCardServiceApi);
        this.eventsOfInterest = CollectionUtil.newSet("eventsOfInterest", String.class);
        populateEventsOfInterest();
    }

    //
    // Object
    //

    @Override
    public String toString() {
        return "IgtSmartCardAlgorithm( " + super.toString() + " )";
    }

    //
    // Accessing
    //

    public boolean wantsEvent(EventHandlerEventReport eventReport) {
        // Exact string match on the report's event code; any code not added in
        // populateEventsOfInterest returns false.
        return eventsOfInterest.contains(eventReport.getEventCode());
    }

    //
    // SmartCardAlgorithm Implementation
    //

    @Override
    protected void registerCommandHandlers() {
        // The handler gets this algorithm and the service API returned by getSmartCardServiceApi.
        registerCommandHandler(new IgtSmartCardAlgorithmCommandHandler(this, getSmartCardServiceApi()));
    }

    /**
     * Initialize the {@link #eventsOfInterest} set.
     */
    private void populateEventsOfInterest() {
        // Only these nine codes are added; 107 to 109 and 112 are not in the list, so wantsEvent
        // rejects them.
        this.eventsOfInterest.add("IGT_SCE101");
        this.eventsOfInterest.add("IGT_SCE102");
        this.eventsOfInterest.add("IGT_SCE103");
        this.eventsOfInterest.add("IGT_SCE104");
        this.eventsOfInterest.add("IGT_SCE105");
        this.eventsOfInterest.add("IGT_SCE106");
        this.eventsOfInterest.add("IGT_SCE110");
        this.eventsOfInterest.add("IGT_SCE111");
        this.eventsOfInterest.add("IGT_SCE113");
    }

}
