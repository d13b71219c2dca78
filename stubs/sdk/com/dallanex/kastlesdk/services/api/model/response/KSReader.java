// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
package com.dallanex.kastlesdk.services.api.model.response;

import java.io.Serializable;

/** A reader the user may unlock remotely. */
public class KSReader implements Serializable {
    private Integer readerId;
    private Integer readerModeOfOperation;
    private String description;
    private String readerDesignator;
    private String readerModeOfOperationString;
    private Integer readerType;
    private String readerTypeString;

    public KSReader(Integer readerId, Integer readerModeOfOperation, String description, String readerDesignator,
                    String readerModeOfOperationString, Integer readerType, String readerTypeString) {
        this.readerId = readerId;
        this.readerModeOfOperation = readerModeOfOperation;
        this.description = description;
        this.readerDesignator = readerDesignator;
        this.readerModeOfOperationString = readerModeOfOperationString;
        this.readerType = readerType;
        this.readerTypeString = readerTypeString;
    }

    public Integer getReaderId() {
        return readerId;
    }

    public Integer getReaderModeOfOperation() {
        return readerModeOfOperation;
    }

    public String getDescription() {
        return description;
    }

    public String getReaderDesignator() {
        return readerDesignator;
    }

    public String getReaderModeOfOperationString() {
        return readerModeOfOperationString;
    }

    public Integer getReaderType() {
        return readerType;
    }

    public String getReaderTypeString() {
        return readerTypeString;
    }
}
