/*
 * Handles a gmsg with one of two actions, chosen by handlerId. Id 0 logs, for the target Context,
 * the analytics event named in the message. Any other id treats the target as a ContainerHolder
 * and makes its controller refresh.
 */
package app.support;

import android.content.Context;

import app.internal.AdsRuntime;

import java.util.Map;

public final class ScionEventHandler implements GmsgHandler {
    // Selects which of the two handlers below this instance runs.
    public final int handlerId;
    public final Object target;

    @Override
    public final void accept(Object obj, Map map) {
        // Only 0 is matched; every other value goes to the refresh branch.
        switch (this.handlerId) {
            case 0:
                AdsRuntime runtime = AdsRuntime.INSTANCE;
                // When analytics is unavailable, the message is dropped without logging.
                if (runtime.analytics.isAvailable((Context) this.target)) {
                    String eventName = (String) map.get("eventName");
                    String eventId = (String) map.get("eventId");
                    // 65535 marks "no match" and stays so for any name other than the three known
                    // ones.
                    char eventIndex = 65535;
                    // eventName must be present, or hashCode throws NullPointerException. The hash
                    // is only a quick pre-check; equals then confirms the name, so a different
                    // string with the same hash is not accepted.
                    int hashCode = eventName.hashCode();
                    if (hashCode != 94399) {
                        if (hashCode != 94401) {
                            if (hashCode == 94407 && eventName.equals("_ai")) {
                                eventIndex = 1;
                            }
                        } else if (eventName.equals("_ac")) {
                            eventIndex = 0;
                        }
                    } else if (eventName.equals("_aa")) {
                        eventIndex = 2;
                    }
                    // "_ac" maps to 0, "_ai" to 1 and "_aa" to 2; for example, "_ai" fails the
                    // first test, takes the last branch and logs "_ai" with the message's eventId.
                    if (eventIndex == 0) {
                        runtime.analytics.logEvent((Context) this.target, "_ac", eventId, null);
                        return;
                    } else if (eventIndex != 1) {
                        if (eventIndex != 2) {
                            // Unknown event names only produce a warning.
                            AdsLog.warn("logScionEvent gmsg contained unsupported eventName");
                            return;
                        }
                        runtime.analytics.logEvent((Context) this.target, "_aa", eventId, null);
                        return;
                    } else {
                        runtime.analytics.logEvent((Context) this.target, "_ai", eventId, null);
                        return;
                    }
                } else {
                    return;
                }
            default:
                ContainerHolder holder = (ContainerHolder) this.target;
                RefreshController controller = holder.controller;
                // The flag is raised before refresh is called, so the controller already sees it
                // during that refresh.
                controller.pending = true;
                controller.refresh();
                return;
        }
    }

    public ScionEventHandler(int handlerId, Object target) {
        this.handlerId = handlerId;
        this.target = target;
    }
}
