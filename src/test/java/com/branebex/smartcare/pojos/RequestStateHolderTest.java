package com.branebex.smartcare.pojos;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RequestStateHolderTest {

    @Test
    public void waitsUntilEveryRegisteredRequestIsAcknowledged() {
        RequestStateHolder holder = new RequestStateHolder();
        holder.addRequest(new RequestState("States", false, false, 1));
        holder.addRequest(new RequestState("BusinessTypes", false, false, 5));

        holder.getRequestState(1).setAcknowledged(true);
        assertFalse(holder.isAcknowledged());

        holder.getRequestState(5).setAcknowledged(true);
        assertTrue(holder.isAcknowledged());
        assertFalse("acknowledged is not success", holder.isSuccess());

        holder.addRequest(new RequestState("States", false, false, 1));
        assertFalse("a state under the same id replaces the earlier one", holder.isAcknowledged());
    }
}
