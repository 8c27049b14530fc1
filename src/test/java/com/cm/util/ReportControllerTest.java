/*
 * Feeds ResultEvents to ReportController's callback and checks through KinfocAdapter.getString
 * that only type-2 events with data store that data under KEY_RESULT_DATA.
 */
package com.cm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cm.kinfoc.common.ResultCallback;
import com.cm.kinfoc.common.ResultEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportControllerTest {

    private final ResultCallback callback = new ReportController().getResultCallback();
    private final KinfocAdapter environment = new KinfocAdapter();

    private static ResultEvent event(int type, Object data) {
        ResultEvent event = new ResultEvent();
        event.type = type;
        event.data = data;
        return event;
    }

    @Test
    public void resultDataIsGivenBackToTheSdk() {
        // A type-2 event carrying "policy=1" must end up in preferences as that same text.
        callback.onResult(event(2, "policy=1"));
        assertEquals("policy=1", environment.getString(ReportController.KEY_RESULT_DATA));
    }

    @Test
    public void otherEventsChangeNothing() {
        // A type-1 event is ignored.
        callback.onResult(event(1, "policy=1"));
        // A type-2 event with null data must store nothing, not even the text "null".
        callback.onResult(event(2, null));
        assertNull(environment.getString(ReportController.KEY_RESULT_DATA));
    }
}
