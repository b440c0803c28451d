/*
 * One entry of the conversation: its text and whether the machine or the person said it.
 */
package com.cyratra.voicesystem.bean;

public class MessageBean {
    private String content;
    private boolean ismachine;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isIsmachine() {
        return ismachine;
    }

    public void setIsmachine(boolean ismachine) {
        this.ismachine = ismachine;
    }
}
