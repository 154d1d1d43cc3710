/*
 * Keeps the latest RequestState for each Integer key and reports whether every stored state is
 * acknowledged or every one succeeded.
 */
package com.branebex.smartcare.pojos;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RequestStateHolder {
    HashMap<Integer, RequestState> allRequests = new HashMap<>();

    public RequestStateHolder() {
    }

    /**
     * Returns true when the map is empty. Example: state 1 acknowledged and succeeded plus state 2
     * acknowledged and failed gives isAcknowledged true and isSuccess false.
     */
    public boolean isAcknowledged() {
        Set<Map.Entry<Integer, RequestState>> allEvents = allRequests.entrySet();

        for (Map.Entry<Integer, RequestState> event : allEvents) {
            if (!event.getValue().isAcknowledged()) {
                return false;
            }
        }

        return true;
    }

    public boolean isSuccess() {
        Set<Map.Entry<Integer, RequestState>> allEvents = allRequests.entrySet();

        for (Map.Entry<Integer, RequestState> event : allEvents) {
            if (!event.getValue().isSuccess()) {
                return false;
            }
        }

        return true;
    }

    /**
     * A later state with the same getName() overwrites the earlier one; a null argument throws
     * NullPointerException.
     */
    public void addRequest(RequestState partialEvents) {
        allRequests.put(partialEvents.getName(), partialEvents);
    }

    public void clearAllRequests() {
        allRequests.clear();
    }

    public RequestState getRequestState(Integer name) {
        return allRequests.get(name);
    }
}
