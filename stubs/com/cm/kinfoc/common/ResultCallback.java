package com.cm.kinfoc.common;

/**
 * Stand-in for the kinfoc reporting SDK's result callback.
 */
public interface ResultCallback {

    void onResult(Object result);

}
