package com.cm.kinfoc.common;

/**
 * Stand-in for the event that the kinfoc reporting SDK hands its ResultCallback.
 */
public class ResultEvent {

    public int type;

    public Object data;

}
