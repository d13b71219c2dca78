// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
package com.dallanex.kastlesdk.ble.model;

/** A reader found by the reader process, and the outcome of opening it. */
public class KSBLEReaderModel {
    private Integer readerId;
    private Integer readerModeOfOperation;
    private Integer readerZone;
    private Integer readerRSSI;
    private String description;
    private boolean ncBLEIntentRequired;
    private boolean doorOpened;
    private Long doorOpenTime;
    private boolean readerTappingEnabled;
    private String readerTypeString;
    private Integer readerType;
    private String deviceType;
    private String readerModeOfOperationString;
    private String identifier;

    public Integer getReaderId() {
        return readerId;
    }

    public void setReaderId(Integer readerId) {
        this.readerId = readerId;
    }

    public Integer getReaderModeOfOperation() {
        return readerModeOfOperation;
    }

    public void setReaderModeOfOperation(Integer readerModeOfOperation) {
        this.readerModeOfOperation = readerModeOfOperation;
    }

    public Integer getReaderZone() {
        return readerZone;
    }

    public void setReaderZone(Integer readerZone) {
        this.readerZone = readerZone;
    }

    public Integer getReaderRSSI() {
        return readerRSSI;
    }

    public void setReaderRSSI(Integer readerRSSI) {
        this.readerRSSI = readerRSSI;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isNCBLEIntentRequired() {
        return ncBLEIntentRequired;
    }

    public void setNCBLEIntentRequired(boolean ncBLEIntentRequired) {
        this.ncBLEIntentRequired = ncBLEIntentRequired;
    }

    public boolean isDoorOpened() {
        return doorOpened;
    }

    public void setDoorOpened(boolean doorOpened) {
        this.doorOpened = doorOpened;
    }

    public Long getDoorOpenTime() {
        return doorOpenTime;
    }

    public void setDoorOpenTime(Long doorOpenTime) {
        this.doorOpenTime = doorOpenTime;
    }

    public boolean isReaderTappingEnabled() {
        return readerTappingEnabled;
    }

    public void setReaderTappingEnabled(boolean readerTappingEnabled) {
        this.readerTappingEnabled = readerTappingEnabled;
    }

    public String getReaderTypeString() {
        return readerTypeString;
    }

    public void setReaderTypeString(String readerTypeString) {
        this.readerTypeString = readerTypeString;
    }

    public Integer getReaderType() {
        return readerType;
    }

    public void setReaderType(Integer readerType) {
        this.readerType = readerType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getReaderModeOfOperationString() {
        return readerModeOfOperationString;
    }

    public void setReaderModeOfOperationString(String readerModeOfOperationString) {
        this.readerModeOfOperationString = readerModeOfOperationString;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
