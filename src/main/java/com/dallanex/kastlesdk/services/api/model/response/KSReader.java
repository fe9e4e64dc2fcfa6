/*
 * Plain bean for one reader: a text description and designator, plus a numeric id, mode of
 * operation and type, each with a getter and setter and no validation. The int fields default to 0
 * when never set, so a real 0 can't be told apart from an unset value. KSReadersData keeps a list
 * of these.
 */
package com.dallanex.kastlesdk.services.api.model.response;

public class KSReader {

    private String description;
    private String readerDesignator;
    private int readerId;
    private int readerModeOfOperation;
    private int readerType;

    public void setDescription(String description) {
        this.description = description;
    }
    public void setReaderDesignator(String readerDesignator) {
        this.readerDesignator = readerDesignator;
    }
    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }
    public void setReaderModeOfOperation(int readerModeOfOperation) {
        this.readerModeOfOperation = readerModeOfOperation;
    }
    public void setReaderType(int readerType) {
        this.readerType = readerType;
    }
    public String getDescription() {
        return description;
    }
    public String getReaderDesignator() {
        return readerDesignator;
    }
    public int getReaderId() {
        return readerId;
    }
    public int getReaderModeOfOperation() {
        return readerModeOfOperation;
    }
    public int getReaderType() {
        return readerType;
    }
}
