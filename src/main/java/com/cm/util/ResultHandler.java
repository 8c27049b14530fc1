/*
 * Forwards results to its ReportController: onResult casts the object to ResultEvent, drops it
 * when it or its data is null, and passes the data on only for event type 2.
 */
package com.cm.util;

import com.cm.kinfoc.common.ResultCallback;
import com.cm.kinfoc.common.ResultEvent;

class ResultHandler implements ResultCallback {

    final ReportController owner;

    ResultHandler(ReportController owner) {
        this.owner = owner;
    }

    public void handleEvent(ResultEvent event) {
        if (event == null || event.data == null) {
            return;
        }

        switch (event.type) {
            case 2: {
                owner.onResultData(event.data);
                break;
            }
        }
    }

    @Override
    public void onResult(Object result) {
        handleEvent((ResultEvent) result);
    }

}
