// Stand-in for Baidu Map SDK's SearchResult (not served).
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND, ST_EN_TOO_NEAR }

    public ERRORNO error = ERRORNO.NO_ERROR;
    public int status;
}
