// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
package com.dallanex.kastlesdk.services.api.model.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The readers of a KSReadersResponse. */
public class KSReadersData implements Serializable {
    private final List<KSReader> remoteReaderList;

    public KSReadersData(List<KSReader> readers) {
        this.remoteReaderList = readers != null ? readers : new ArrayList<>();
    }

    public List<KSReader> getReadersDataList() {
        return remoteReaderList;
    }
}
