/*
 * Payload that holds the list of KSReader entries; setReadersDataList stores the list reference
 * itself, null until set.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import java.util.List;

public class KSReadersData {
    private List<KSReader> readersDataList;

    public void setReadersDataList(List<KSReader> readersDataList) {
        this.readersDataList = readersDataList;
    }

}
