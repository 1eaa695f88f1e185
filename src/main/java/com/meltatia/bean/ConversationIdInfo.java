/*
 * Holds a conversation id, stored in the field named conversion, and a status, with a toString
 * that prints both values in quotes. Unlike most classes in this package it does not implement
 * Serializable, so Java serialization of an instance fails.
 */
package com.meltatia.bean;

/**
 * 获取 会话ID
 */
public class ConversationIdInfo {

    private String conversion;
    private String status;

    public String getConversion() {
        return conversion;
    }

    public String getStatus() {
        return status;
    }

    public void setConversion(String conversion) {
        this.conversion = conversion;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ConversationIdInfo{" +
                "conversion='" + conversion + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
